/*
 * One coupon entry as read by Gson from a coupons list; every property is a required, immutable
 * value with no default.
 */
package com.altevik.android.data.api.models_kt.okko_driver.main

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from stripping or renaming this class, which Gson fills by reflection.
 */
@Keep
data class CouponDataResponse(

    @SerializedName("cardAlias") val cardAlias: String,
    @SerializedName("maskedCardNum") val maskedCardNum: String,
    @SerializedName("nominal") val nominal: Int,
    @SerializedName("fuelType") val fuelType: String,
    @SerializedName("active") val active: Boolean,
    @SerializedName("couponType") val couponType: String,
    @SerializedName("expirationDate") val expirationDate: Long,
    @SerializedName("smartVistaCardType") val smartVistaCardType: String,
    @SerializedName("expiresSoon") val expiresSoon: Boolean,
)
