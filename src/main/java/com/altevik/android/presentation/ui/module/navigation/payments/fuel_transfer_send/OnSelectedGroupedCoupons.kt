/*
 * Declares the callback that receives the chosen grouping of fuel coupons as one total model.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer_send

import com.altevik.android.presentation.view_model.fuel.FuelCouponsTotalModel

interface OnSelectedGroupedCoupons {
    fun onGroupedCouponsSelected(fuelCouponsTotalModel: FuelCouponsTotalModel)
}
