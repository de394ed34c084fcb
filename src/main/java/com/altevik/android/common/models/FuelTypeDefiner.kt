package com.altevik.android.common.models

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.altevik.android.common.R

/**
 * Maps a fuel article code to an icon or a name. All four tables use the same seven codes, so a
 * new code must be added to each, or it falls to the default entry.
 */
object FuelTypeDefiner {

    /**
     * Null or unknown codes get the default big coupon icon. The result is still nullable because
     * the drawable lookup may return null.
     */
    fun defineCouponFuelBigDrawable(context: Context, fuelArticleCode: String?): Drawable? = when (fuelArticleCode) {
        "9009" -> ContextCompat.getDrawable(context, R.drawable.ic_coupon_fuel_95_big)
        "22242" -> ContextCompat.getDrawable(context, R.drawable.ic_coupon_fuel_95_pulls_big)
        "9018" -> ContextCompat.getDrawable(context, R.drawable.ic_coupon_fuel_dp_euro_big)
        "45290" -> ContextCompat.getDrawable(context, R.drawable.ic_coupon_fuel_dp_pulls_big)
        "130630" -> ContextCompat.getDrawable(context, R.drawable.ic_coupon_fuel_adblue_big)
        "9439" -> ContextCompat.getDrawable(context, R.drawable.ic_coupon_fuel_gas_big)
        "119620" -> ContextCompat.getDrawable(context, R.drawable.ic_coupon_fuel_100_pulls_big)
        else -> ContextCompat.getDrawable(context, R.drawable.ic_coupon_fuel_def_big)
    }

    /**
     * Delegates to defineCouponFuelDrawableResId, so the drawable and the resource id always
     * agree.
     */
    fun defineCouponFuelDrawable(context: Context, fuelArticleCode: String?): Drawable? = ContextCompat.getDrawable(
        context,
        defineCouponFuelDrawableResId(fuelArticleCode)
    )

    fun defineCouponFuelDrawableResId(fuelArticleCode: String?): Int = when (fuelArticleCode) {
        "9009" -> R.drawable.ic_coupon_fuel_95
        "22242" -> R.drawable.ic_coupon_fuel_95_pulls
        "9018" -> R.drawable.ic_coupon_fuel_dp_euro
        "45290" -> R.drawable.ic_coupon_fuel_dp_pulls
        "130630" -> R.drawable.ic_coupon_fuel_adblue
        "9439" -> R.drawable.ic_coupon_fuel_gas
        "119620" -> R.drawable.ic_coupon_fuel_100_pulls
        else -> R.drawable.ic_coupon_fuel_def

    }

    fun defineFuelType(context: Context, fuelArticleCode: String?): Drawable? = when (fuelArticleCode) {
        "9009" -> ContextCompat.getDrawable(context, R.drawable.ic_fuel_type_a_95)
        "22242" -> ContextCompat.getDrawable(context, R.drawable.ic_fuel_type_pulls_95)
        "9018" -> ContextCompat.getDrawable(context, R.drawable.ic_fuel_type_euro_dp)
        "45290" -> ContextCompat.getDrawable(context, R.drawable.ic_fuel_type_pulls_dp)
        "130630" -> ContextCompat.getDrawable(context, R.drawable.ic_fuel_type_adblue)
        "9439" -> ContextCompat.getDrawable(context, R.drawable.ic_fuel_type_gas)
        "119620" -> ContextCompat.getDrawable(context, R.drawable.ic_fuel_type_pulls_100)
        else -> ContextCompat.getDrawable(context, R.drawable.ic_fuel_type_def)
    }

    /**
     * Returns the same text as defineFuelTypeTitle, since both read the getFuelName table.
     */
    fun defineFuelTypeShortTitle(context: Context, fuelArticleCode: String?): String = getFuelName(context, fuelArticleCode)

    fun defineFuelTypeTitle(context: Context, fuelArticleCode: String?): String = getFuelName(context, fuelArticleCode)

    /**
     * Never returns null: unmatched codes, including null, yield the default fuel name.
     */
    fun getFuelName(context: Context, fuelArticleCode: String?): String = when (fuelArticleCode) {
        "9009" -> context.getString(R.string.euro_95_okko_pay_name)
        "22242" -> context.getString(R.string.pulls_95_okko_pay_name)
        "9018" -> context.getString(R.string.dp_okko_pay_name)
        "45290" -> context.getString(R.string.pulls_dp_okko_pay_name)
        "130630" -> context.getString(R.string.add_blue_okko_pay_name)
        "9439" -> context.getString(R.string.gas_okko_pay_name)
        "119620" -> context.getString(R.string.pulls_100_okko_pay_name)
        else -> context.getString(R.string.fuel_def_name)
    }
}
