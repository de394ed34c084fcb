/*
 * Sealed set of coupon-payment actions; a when over it is exhaustive with just these two cases.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.coupon.model

import com.altevik.android.okko_driver.ui.model.FuelCouponUiModel
import com.altevik.android.okko_driver.ui.model.ScanResultViewModel

sealed interface PaymentCouponAction {
    /**
     * Carries the scan result and the coupons to pay with.
     */
    data class ProcessPay(
        val scanResult: ScanResultViewModel,
        val coupons: List<FuelCouponUiModel>,
    ) : PaymentCouponAction

    object Cancel : PaymentCouponAction
}
