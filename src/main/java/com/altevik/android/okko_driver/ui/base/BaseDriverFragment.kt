/*
 * Serves as the base for driver fragments, exposing the hosting activity as ActivityCallback after
 * initUi.
 */
package com.altevik.android.okko_driver.ui.base

import androidx.viewbinding.ViewBinding

abstract class BaseDriverFragment<Binding : ViewBinding, ActivityCallback> : BaseFragment<Binding>() {

    var activityCallback: ActivityCallback? = null
        private set

    override fun action() { }

    override fun subscribe() {}

    override fun analyticsViewPage() {}

    @Suppress("UNCHECKED_CAST")
    override fun initUi() {
        // The cast to the type parameter is unchecked, so a mismatched activity only fails where
        // the callback is used.
        activityCallback = activity as ActivityCallback?
    }
}
