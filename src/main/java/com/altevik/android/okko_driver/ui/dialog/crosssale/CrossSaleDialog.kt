package com.altevik.android.okko_driver.ui.dialog.crosssale

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.base.BaseBottomSheetDialogKt
import com.altevik.android.okko_driver.ui.payment.fragment.check.CheckCallback

/**
 * After a fuel payment, offers the station's shop (cross-sale); on yes the paying screen opens the
 * shop with the payment's cross-sale token.
 */
class CrossSaleDialog : BaseBottomSheetDialogKt() {

    companion object {
        fun newInstance(token: String): CrossSaleDialog =
            CrossSaleDialog().apply { arguments = bundleOf("TOKEN" to token) }
    }

    override fun getDialogLayout(): Int = R.layout.dialog_cross_sale

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btn_dialog_confirm).setOnClickListener(this)
        view.findViewById<View>(R.id.btn_dialog_cancel).setOnClickListener(this)
    }

    override fun onDialogClick(v: View?): Boolean {
        val token = arguments?.getString("TOKEN")
        if (v?.id == R.id.btn_dialog_confirm && token != null) {
            (activity as? CheckCallback)?.showCrossSale(token)
        }
        return true
    }
}
