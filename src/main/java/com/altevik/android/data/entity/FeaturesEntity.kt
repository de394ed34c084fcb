/*
 * Gson-mapped feature flags; the single flag stays null when absent.
 */
package com.altevik.android.data.entity

import com.google.gson.annotations.SerializedName

data class FeaturesEntity (
    @field:SerializedName("okkoPayFuelCouponPayment")
    val okkoPayFuelCouponPayment: Boolean? = null
)
