/*
 * Maps a fuel article code to icons and display names. Each function matches the code against the
 * same seven FuelTypes constants and falls back to a default resource for any other value,
 * including null. Drawable lookups go through ContextCompat.getDrawable with the caller's Context.
 * defineCouponFuelDrawableResId returns the bare resource id so callers can resolve it themselves,
 * and defineCouponFuelDrawable reuses that id. Title lookups return strings from the Context's
 * resources.
 */
package com.altevik.android.common.models

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.altevik.android.common.R

object FuelTypeDefiner {

    /**
     * Big coupon icons have their own when table, so a new fuel type must be added here as well as
     * in the small coupon table; for example, PULLS_A_100 gives ic_coupon_fuel_100_pulls_big and
     * null gives ic_coupon_fuel_def_big.
     */
    fun defineCouponFuelBigDrawable(context: Context, fuelArticleCode: String?): Drawable? = when (fuelArticleCode) {
        FuelTypes.A_95_EURO5_E5 -> ContextCompat.getDrawable(context, R.drawable.ic_coupon_fuel_95_big)
        FuelTypes.PULLS_A_95_EURO5_E5 -> ContextCompat.getDrawable(context, R.drawable.ic_coupon_fuel_95_pulls_big)
        FuelTypes.DP_L_EURO5_V0_OR_DP_Z_EURO5_V0 -> ContextCompat.getDrawable(context, R.drawable.ic_coupon_fuel_dp_euro_big)
        FuelTypes.PULLS_DP_L_EURO5_V0_OR_PULLS_DP_A_EURO5_V0 -> ContextCompat.getDrawable(context, R.drawable.ic_coupon_fuel_dp_pulls_big)
        FuelTypes.ADD_BLUE -> ContextCompat.getDrawable(context, R.drawable.ic_coupon_fuel_adblue_big)
        FuelTypes.LIQUEFIED_GAS -> ContextCompat.getDrawable(context, R.drawable.ic_coupon_fuel_gas_big)
        FuelTypes.PULLS_A_100 -> ContextCompat.getDrawable(context, R.drawable.ic_coupon_fuel_100_pulls_big)
        else -> ContextCompat.getDrawable(context, R.drawable.ic_coupon_fuel_def_big)
    }

    /**
     * Hands the code-to-id choice to defineCouponFuelDrawableResId, so this Drawable and that id
     * always agree; the result is nullable, as ContextCompat.getDrawable declares.
     */
    fun defineCouponFuelDrawable(context: Context, fuelArticleCode: String?): Drawable? = ContextCompat.getDrawable(
        context,
        defineCouponFuelDrawableResId(fuelArticleCode)
    )

    /**
     * Needs no Context, so it can run before a Context is available; an unmatched or null code
     * yields ic_coupon_fuel_def rather than an empty id.
     */
    fun defineCouponFuelDrawableResId(fuelArticleCode: String?): Int = when (fuelArticleCode) {
        FuelTypes.A_95_EURO5_E5 -> R.drawable.ic_coupon_fuel_95
        FuelTypes.PULLS_A_95_EURO5_E5 -> R.drawable.ic_coupon_fuel_95_pulls
        FuelTypes.DP_L_EURO5_V0_OR_DP_Z_EURO5_V0 -> R.drawable.ic_coupon_fuel_dp_euro
        FuelTypes.PULLS_DP_L_EURO5_V0_OR_PULLS_DP_A_EURO5_V0 -> R.drawable.ic_coupon_fuel_dp_pulls
        FuelTypes.ADD_BLUE -> R.drawable.ic_coupon_fuel_adblue
        FuelTypes.LIQUEFIED_GAS -> R.drawable.ic_coupon_fuel_gas
        FuelTypes.PULLS_A_100 -> R.drawable.ic_coupon_fuel_100_pulls
        else -> R.drawable.ic_coupon_fuel_def

    }

    /**
     * Fuel-type badge icons form a third parallel table over the same seven constants, with
     * ic_fuel_type_def as the fallback.
     */
    fun defineFuelType(context: Context, fuelArticleCode: String?): Drawable? = when (fuelArticleCode) {
        FuelTypes.A_95_EURO5_E5 -> ContextCompat.getDrawable(context, R.drawable.ic_fuel_type_a_95)
        FuelTypes.PULLS_A_95_EURO5_E5 -> ContextCompat.getDrawable(context, R.drawable.ic_fuel_type_pulls_95)
        FuelTypes.DP_L_EURO5_V0_OR_DP_Z_EURO5_V0 -> ContextCompat.getDrawable(context, R.drawable.ic_fuel_type_euro_dp)
        FuelTypes.PULLS_DP_L_EURO5_V0_OR_PULLS_DP_A_EURO5_V0 -> ContextCompat.getDrawable(context, R.drawable.ic_fuel_type_pulls_dp)
        FuelTypes.ADD_BLUE -> ContextCompat.getDrawable(context, R.drawable.ic_fuel_type_adblue)
        FuelTypes.LIQUEFIED_GAS -> ContextCompat.getDrawable(context, R.drawable.ic_fuel_type_gas)
        FuelTypes.PULLS_A_100 -> ContextCompat.getDrawable(context, R.drawable.ic_fuel_type_pulls_100)
        else -> ContextCompat.getDrawable(context, R.drawable.ic_fuel_type_def)
    }

    /**
     * The short and full titles both resolve through getFuelName and so return identical text.
     */
    fun defineFuelTypeShortTitle(context: Context, fuelArticleCode: String?): String = getFuelName(context, fuelArticleCode)

    fun defineFuelTypeTitle(context: Context, fuelArticleCode: String?): String = getFuelName(context, fuelArticleCode)

    /**
     * The String comparison is exact, so a code that differs from a constant in case or spacing
     * falls through to fuel_def_name, just as null does.
     */
    fun getFuelName(context: Context, fuelArticleCode: String?): String = when (fuelArticleCode) {
        FuelTypes.A_95_EURO5_E5 -> context.getString(R.string.euro_95_okko_pay_name)
        FuelTypes.PULLS_A_95_EURO5_E5 -> context.getString(R.string.pulls_95_okko_pay_name)
        FuelTypes.DP_L_EURO5_V0_OR_DP_Z_EURO5_V0 -> context.getString(R.string.dp_okko_pay_name)
        FuelTypes.PULLS_DP_L_EURO5_V0_OR_PULLS_DP_A_EURO5_V0 -> context.getString(R.string.pulls_dp_okko_pay_name)
        FuelTypes.ADD_BLUE -> context.getString(R.string.add_blue_okko_pay_name)
        FuelTypes.LIQUEFIED_GAS -> context.getString(R.string.gas_okko_pay_name)
        FuelTypes.PULLS_A_100 -> context.getString(R.string.pulls_100_okko_pay_name)
        else -> context.getString(R.string.fuel_def_name)
    }
}
