/*
 * A stateless CouponsListener singleton that ignores coupon and coupon-scanner clicks and never
 * calls the onSelected callback it is given.
 */
package com.altevik.android.okko_driver.ui.view.compose

import com.altevik.android.okko_driver.ui.model.FuelCouponUiModel

object EmptyCouponsListener : CouponsListener {
    override fun onCouponClick(coupon: FuelCouponUiModel, onSelected: (Boolean) -> Unit) {
        //do nothing
    }

    override fun onCouponScannerClick(coupon: FuelCouponUiModel) {
        //do nothing
    }
}
