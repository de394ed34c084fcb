/*
 * Extends the base activity with info-message popups. After the base onCreate, it subscribes to
 * the view model's info message flow and shows each message as an InfoMessageDialog through
 * showDialog. onResume and pull-to-refresh ask the view model for messages for the current screen.
 * They skip the request while a fragment tagged with InfoMessageDialog's simple class name is
 * present.
 */
package com.altevik.android.presentation.ui.module.base.activity

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.altevik.android.domain.model_kt.info.InfoMessageModel
import com.altevik.android.domain.model_kt.info.enums.InfoMessageScreen
import com.altevik.android.presentation.dialog.bottom_sheet.info_message.InfoMessageDialog
import com.altevik.android.presentation.extentions.started
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseInfoPopupViewModel

abstract class BaseInfoPopupActKt<Binding : ViewBinding, ViewModel : BaseInfoPopupViewModel> :
    BaseActKt<Binding, ViewModel>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Runs after the base onCreate, so the binding and the base subscriptions already exist.
     */
    open fun subscribe() {
        viewModel?.let {
            started(it.showInfoMessageStateFlow) { infoMessageModel ->
                showInfoMessage(infoMessageModel)
            }
        }
    }

    /**
     * Defaults to null, which is passed to getInfoMessages as is.
     */
    open val screen: InfoMessageScreen?
        get() = null
    /**
     * super.onResume runs first and refreshes the network banner before messages are requested.
     */
    override fun onResume() {
        super.onResume()
        checkAndShowInfoDialog()
    }

    /**
     * Checks only that some fragment carries the tag, not whether it is visible.
     */
    fun isDialogPresent(tag: String): Boolean {
        val dialog = supportFragmentManager.findFragmentByTag(tag)
        return dialog != null
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscribe()
    }

    override fun onRefresh() {
        checkAndShowInfoDialog()
    }

    open fun checkAndShowInfoDialog() {
        if (!isDialogPresent(InfoMessageDialog::class.java.simpleName)) {
            viewModel?.getInfoMessages(screen)
        }
    }

    /**
     * Goes through showDialog, so any dialog tracked by the base is dismissed first.
     */
    open fun showInfoMessage(infoMessageModel: InfoMessageModel) {
        InfoMessageDialog.newInstance(infoMessageModel).apply {
            showDialog(this)
        }

    }

}
