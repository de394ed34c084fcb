package com.altevik.android.presentation.view_model.fuel

/**
 * When both group and single are set, isGroup is false, not null.
 */
class FuelCouponsWrapper(
    val group: FuelCouponsGroup? = null,
    val single: FuelCouponViewModel? = null
) {
    // null when the wrapper holds neither a group nor a single coupon
    val isGroup
        get() = if (group == null && single == null) null else group != null && single == null
}
