/*
 * Actions coupon screens ask their host for: show a coupon's details, leave details, pick a coupon
 * to scan, or finish.
 */
package com.altevik.android.okko_driver.ui.coupons

import com.altevik.android.okko_driver.ui.model.FuelCouponUiModel

interface ActivityCallback {

    fun showCouponsDetails(coupon: FuelCouponUiModel)

    fun backFromDetails()

    fun onCouponScanClicked(coupon: FuelCouponUiModel)

    fun onFinishCoupons()
}
