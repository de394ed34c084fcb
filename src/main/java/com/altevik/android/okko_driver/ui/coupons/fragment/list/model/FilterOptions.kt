/*
 * Describes coupon filter state: the nominal range defaults to the coupon bounds, status defaults
 * to ACTIVE, and fuel choices list every FuelCardType entry except three.
 */
package com.altevik.android.okko_driver.ui.coupons.fragment.list.model

import com.altevik.android.okko_driver.ui.model.FuelCardType

data class FilterOptions(
    val maxCoupon: Float = 200f,
    val minCoupon: Float = 0f,
    val allFuelTypes: List<FilterFuelItem> = prepareFuelFilterItem(),
    val minNominal: Float = minCoupon,
    val maxNominal: Float = maxCoupon,
    val couponStatus: CouponStatus = CouponStatus.ACTIVE,
    val selectedFuelTypes: List<FilterFuelItem> = emptyList()
)

private val excludedCardTypes = setOf(
    FuelCardType.UNKNOWN,
    FuelCardType.ADD_BLUE,
    FuelCardType.ELECTRICITY
)

/**
 * Keeps FuelCardType declaration order; every item starts unselected.
 */
internal fun prepareFuelFilterItem() = FuelCardType.entries
    .filterNot { it in excludedCardTypes }
    .map { FilterFuelItem(fuelType = it) }
