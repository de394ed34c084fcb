/*
 * Maps fuel product codes to FuelCardType and picks a drawable resource for a fuel type, in two
 * styles. fuelTypesMap is built with linkedMapOf, so iterating it follows the listed order. Each
 * drawable function returns -1 for UNKNOWN and ELECTRICITY in place of a resource id. Callers must
 * check for -1 before loading an image.
 */
package com.altevik.android.okko_driver.ui.model

import androidx.annotation.DrawableRes
import com.altevik.android.okko_driver.R

/**
 * Looking up a code not listed here gives null, so callers need their own fallback.
 */
val fuelTypesMap: Map<String, FuelCardType> = linkedMapOf(
    "9009" to FuelCardType.EURO95,
    "22242" to FuelCardType.PULLS95,
    "119620" to FuelCardType.PULLS100,
    "9018" to FuelCardType.DIESEL_EURO,
    "45290" to FuelCardType.DIESEL_PULLS,
    "9439" to FuelCardType.GAS,
    "130630" to FuelCardType.ADD_BLUE
)


@DrawableRes
fun defineCardDrawable(type: FuelCardType?): Int {
    // The when is an expression with no else branch, so adding a FuelCardType constant stops this
    // function and the two below from compiling until a branch is added.
    return when (type) {
        // Only this function accepts a null type, and it shows ic_uah for it.
        null -> R.drawable.ic_uah
        FuelCardType.GAS -> R.drawable.ic_coupon_fuel_gas
        FuelCardType.ADD_BLUE -> R.drawable.ic_coupon_fuel_adblue
        FuelCardType.DIESEL_EURO -> R.drawable.ic_coupon_fuel_dp_euro
        FuelCardType.DIESEL_PULLS -> R.drawable.ic_coupon_fuel_dp_pulls
        FuelCardType.EURO95 -> R.drawable.ic_coupon_fuel_95
        FuelCardType.PULLS95 -> R.drawable.ic_coupon_fuel_95_pulls
        FuelCardType.PULLS100 -> R.drawable.ic_coupon_fuel_100_pulls
        FuelCardType.UNKNOWN, FuelCardType.ELECTRICITY -> -1
    }
}

@DrawableRes
fun defineCouponFuelDrawable(type: FuelCardType): Int {
    // Returns the same icons as defineCardDrawable but takes a non-null type, so it has no ic_uah
    // case.
    return when (type) {
        FuelCardType.GAS -> R.drawable.ic_coupon_fuel_gas
        FuelCardType.ADD_BLUE -> R.drawable.ic_coupon_fuel_adblue
        FuelCardType.DIESEL_EURO -> R.drawable.ic_coupon_fuel_dp_euro
        FuelCardType.DIESEL_PULLS -> R.drawable.ic_coupon_fuel_dp_pulls
        FuelCardType.EURO95 -> R.drawable.ic_coupon_fuel_95
        FuelCardType.PULLS95 -> R.drawable.ic_coupon_fuel_95_pulls
        FuelCardType.PULLS100 -> R.drawable.ic_coupon_fuel_100_pulls
        FuelCardType.UNKNOWN, FuelCardType.ELECTRICITY -> -1
    }
}

@DrawableRes
fun definePrkDrawable(fuelType: FuelCardType): Int {
    // Uses the ic_fuel_type_ drawable set, not the ic_coupon_fuel_ set used by the two functions
    // above.
    return when (fuelType) {
        FuelCardType.GAS -> R.drawable.ic_fuel_type_gas

        FuelCardType.ADD_BLUE -> R.drawable.ic_fuel_type_adblue

        FuelCardType.DIESEL_EURO -> R.drawable.ic_fuel_type_euro_dp

        FuelCardType.DIESEL_PULLS -> R.drawable.ic_fuel_type_pulls_dp

        FuelCardType.EURO95 -> R.drawable.ic_fuel_type_a_95

        FuelCardType.PULLS95 -> R.drawable.ic_fuel_type_pulls_95

        FuelCardType.PULLS100 -> R.drawable.ic_fuel_type_pulls_100

        FuelCardType.UNKNOWN, FuelCardType.ELECTRICITY -> -1
    }
}
