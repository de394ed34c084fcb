/*
 * Callbacks for coupon UI. CouponScan calls onCouponScannerClick, and onCouponClick also receives
 * a Boolean result callback.
 */
package com.altevik.android.okko_driver.ui.view.compose

import com.altevik.android.okko_driver.ui.model.FuelCouponUiModel

interface CouponsListener {
    fun onCouponClick(coupon: FuelCouponUiModel, onSelected: (Boolean) -> Unit)

    fun onCouponScannerClick(coupon: FuelCouponUiModel)
}
