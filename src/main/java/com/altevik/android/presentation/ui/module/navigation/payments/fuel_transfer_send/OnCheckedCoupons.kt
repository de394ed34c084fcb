package com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer_send

/**
 * Checkbox callback for coupon selection. isManualClick defaults to false, so programmatic updates
 * can omit it.
 */
interface OnCheckedCoupons {
    /**
     * @param isManualClick is the flag that indicates if the user clicked on the checkbox manually
     */
    fun onCouponsChecked(
        checkedCouponsIds: List<String>,
        totalSelectedVolume: Float,
        isManualClick: Boolean = false,
    )
}
