package com.altevik.android.okko_driver.ui.dialog.back_to_fishka

import android.os.Bundle
import android.view.View
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.callback.AuthFlowCallBack
import com.altevik.android.okko_driver.callback.MainActivityCallback
import com.altevik.android.okko_driver.ui.base.BaseBottomSheetDialogKt

/**
 * Asks whether to leave the driver screens for Fishka; on yes the host (the driver sign-in or the
 * driver main screen) goes back to Fishka.
 */
class BackToFishkaDialog : BaseBottomSheetDialogKt() {

    companion object {
        fun newInstance(): BackToFishkaDialog = BackToFishkaDialog()
    }

    override fun getDialogLayout(): Int = R.layout.dialog_back_to_fishka

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btn_dialog_confirm).setOnClickListener(this)
        view.findViewById<View>(R.id.btn_dialog_cancel).setOnClickListener(this)
    }

    override fun onDialogClick(v: View?): Boolean {
        if (v?.id == R.id.btn_dialog_confirm) {
            (activity as? AuthFlowCallBack)?.onBackToFishkaConfirmed()
            (activity as? MainActivityCallback)?.onBackToFishkaConfirmed()
        }
        return true
    }
}
