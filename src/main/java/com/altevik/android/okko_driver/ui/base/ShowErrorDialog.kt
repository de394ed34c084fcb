/*
 * Lets a host activity display errors collected by BaseFragment.
 */
package com.altevik.android.okko_driver.ui.base

import com.altevik.android.okko_driver.observer.Errors

interface ShowErrorDialog {

    fun showErrorDialog(error: Errors)
}
