/*
 * Holds one fuel coupon as Gson reads it, mapping each JSON key onto a matching property.
 */
package com.altevik.android.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key absent from the JSON is left null.
 */
data class FuelCouponV1Entity(
    @SerializedName("name") val name: String?,
    @SerializedName("productCode") val productCode: String?,
    @SerializedName("couponCode") val couponCode: String?,
    @SerializedName("balance") val balance: Double?,
    @SerializedName("expirationDate") val expirationDate: Long?,
)
