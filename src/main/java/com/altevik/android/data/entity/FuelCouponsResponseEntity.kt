/*
 * Wraps a response whose fuelCategories list stays null when that JSON key is absent.
 */
package com.altevik.android.data.entity

import com.google.gson.annotations.SerializedName

data class FuelCouponsResponseEntity(
    @SerializedName("fuelCategories")
    val fuelCategories: List<FuelCategoryEntity>?
)
