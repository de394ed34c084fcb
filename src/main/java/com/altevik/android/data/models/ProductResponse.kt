/*
 * Gson target for one product's JSON, covering naming, image, price, unit, tax group, template,
 * alcohol or tobacco flags and priority.
 */
package com.altevik.android.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle missing keys; articleCode arrives as an Int
 * here, while PaymenGood carries it as a String.
 */
data class ProductResponse(
    @SerializedName("articleCode") val articleCode: Int?,
    @SerializedName("articleName") val articleName: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("price") val price: Int?,
    @SerializedName("unit") val unit: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("taxGroupID") val taxGroupID: Int?,
    @SerializedName("template") val template: String?,
    @SerializedName("isAlcohol") val isAlcohol: Boolean?,
    @SerializedName("isTobacco") val isTobacco: Boolean?,
    @SerializedName("priority") val priority: Int?
)
