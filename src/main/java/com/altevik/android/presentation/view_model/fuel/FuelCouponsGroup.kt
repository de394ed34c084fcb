package com.altevik.android.presentation.view_model.fuel

class FuelCouponsGroup(
    val type: String,
    val coupons: List<FuelCouponViewModel>,
    val isExpired: Boolean
) {
    // Summed from the coupons on first access while still zero
    var totalVolume = 0.0
        get() {
            // Zero doubles as the not-yet-summed mark, so an empty or zero-volume list is
            // re-summed on every read.
            if (field == 0.0) {
                coupons.forEach {
                    field += it.volume
                }
            }
            return field
        }
        private set

    var closed = false
}
