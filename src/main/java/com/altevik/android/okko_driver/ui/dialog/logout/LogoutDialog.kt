package com.altevik.android.okko_driver.ui.dialog.logout

import android.os.Bundle
import android.view.View
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.callback.MainActivityCallback
import com.altevik.android.okko_driver.ui.base.BaseBottomSheetDialogKt

/**
 * Asks whether the driver signs out; on yes the main driver screen logs the driver out.
 */
class LogoutDialog : BaseBottomSheetDialogKt() {

    companion object {
        fun newInstance(): LogoutDialog = LogoutDialog()
    }

    override fun getDialogLayout(): Int = R.layout.dialog_logout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btn_dialog_confirm).setOnClickListener(this)
        view.findViewById<View>(R.id.btn_dialog_cancel).setOnClickListener(this)
    }

    override fun onDialogClick(v: View?): Boolean {
        if (v?.id == R.id.btn_dialog_confirm) (activity as? MainActivityCallback)?.onLogoutConfirmed()
        return true
    }
}
