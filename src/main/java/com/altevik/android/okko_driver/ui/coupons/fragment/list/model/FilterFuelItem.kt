/*
 * One fuel card type with a mutable selected flag, initially false.
 */
package com.altevik.android.okko_driver.ui.coupons.fragment.list.model

import com.altevik.android.okko_driver.ui.model.FuelCardType

data class FilterFuelItem(
    val fuelType: FuelCardType = FuelCardType.UNKNOWN,
    var selected: Boolean = false
)
