/*
 * Gson model of one coupon: card alias and masked number, integer nominal, fuel and coupon type,
 * active and expiresSoon flags, and an expirationDate held as a Long.
 */
package com.altevik.android.domain.model.okko_driver

import com.google.gson.annotations.SerializedName

data class CouponData(
    @SerializedName("cardAlias")
    val cardAlias: String,
    @SerializedName("maskedCardNum")
    val maskedCardNum: String,
    @SerializedName("nominal")
    val nominal: Int,
    @SerializedName("fuelType")
    val fuelType: String,
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("couponType")
    val couponType: String,
    @SerializedName("expirationDate")
    val expirationDate: Long,
    @SerializedName("smartVistaCardType")
    val smartVistaCardType: String,
    @SerializedName("expiresSoon")
    val expiresSoon: Boolean
)
