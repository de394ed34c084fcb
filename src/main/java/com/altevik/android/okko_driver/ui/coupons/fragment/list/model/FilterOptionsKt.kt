package com.altevik.android.okko_driver.ui.coupons.fragment.list.model

import com.altevik.android.okko_driver.ui.model.FuelCardType

private val excludedCardTypes = setOf(
    FuelCardType.UNKNOWN,
    FuelCardType.ADD_BLUE,
    FuelCardType.ELECTRICITY
)

/**
 * Each call builds new unselected items in FuelCardType declaration order, skipping excluded
 * types.
 */
internal fun prepareFuelFilterItem() = FuelCardType.entries
    .filterNot { it in excludedCardTypes }
    .map { FilterFuelItem(fuelType = it) }
