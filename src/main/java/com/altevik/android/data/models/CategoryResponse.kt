/*
 * Gson model of a named product category with a priority and its products. It has no defaults, so
 * constructor calls must pass all three values.
 */
package com.altevik.android.data.models

import com.google.gson.annotations.SerializedName

data class CategoryResponse(
        @SerializedName("name")
        val name: String?,
        @SerializedName("priority")
        val priority: Int?,
        @SerializedName("products")
        val products: List<ProductResponse>?
)
