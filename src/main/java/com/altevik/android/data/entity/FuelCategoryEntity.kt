/*
 * Gson-mapped fuel category: article code, name, total balance and a nullable list of
 * FuelCouponV1Entity coupons.
 */
package com.altevik.android.data.entity

import com.google.gson.annotations.SerializedName

data class FuelCategoryEntity(
    @field:SerializedName("articleCode")
    val articleCode: String?,
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("totalBalance")
    val totalBalance: Double?,
    @field:SerializedName("coupons")
    val coupons: List<FuelCouponV1Entity?>?
)
