/*
 * Gives no-op defaults for the onCreate hooks of BaseFragment and, once the view exists, captures
 * the host activity as a MainActivityCallback for subclasses.
 */
package com.altevik.android.okko_driver.ui.base

import androidx.viewbinding.ViewBinding
import com.altevik.android.okko_driver.callback.MainActivityCallback

abstract class BaseNavigationOkkoDriverFragment<Binding : ViewBinding> :
    BaseFragment<Binding>() {

    /**
     * Stays unset, so any read throws, when the host activity does not implement
     * MainActivityCallback.
     */
    lateinit var activityCallback: MainActivityCallback

    override fun initUi() {
        (activity as? MainActivityCallback)?.let { activityCallback = it }
    }
    override fun subscribe() = Unit

    override fun analyticsViewPage() = Unit

    override fun action() = Unit

    fun showDialog(dialog: BaseDialogInterface) {
        dialog.showAllowingStateLoss(childFragmentManager)
    }

    companion object
}
