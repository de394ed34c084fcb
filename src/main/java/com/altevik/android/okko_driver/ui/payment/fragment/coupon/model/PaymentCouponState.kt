/*
 * Immutable UI state for coupon payment; every field has a default, so PaymentCouponState() is a
 * valid start.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.coupon.model

import com.altevik.android.okko_driver.ui.model.FuelCouponUiModel
import com.altevik.android.okko_driver.ui.model.ScanResultViewModel

/**
 * A null error means none; confirmation mode starts on.
 */
data class PaymentCouponState(
    val companyName: String = "",
    val scanResult: ScanResultViewModel? = null,
    val coupons: List<FuelCouponUiModel> = emptyList(),
    val isConfirmationMode: Boolean = true,
    val error: PaymentCouponError? = null,
)
