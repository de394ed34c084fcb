package com.altevik.android.okko_driver.ui.coupons.fragment.list.model

/**
 * minNominal and maxNominal default to the passed coupon bounds, so an unset range spans 0 to 200.
 */
data class FilterOptions(
    val maxCoupon: Float = 200f,
    val minCoupon: Float = 0f,
    val allFuelTypes: List<FilterFuelItem> = prepareFuelFilterItem(),
    val minNominal: Float = minCoupon,
    val maxNominal: Float = maxCoupon,
    val couponStatus: CouponStatus = CouponStatus.ACTIVE,
    val selectedFuelTypes: List<FilterFuelItem> = emptyList()
)
