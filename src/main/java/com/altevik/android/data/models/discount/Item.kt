/*
 * Gson model for one discount entry, where each visible text part is a nested TextStyle and the
 * colors arrive as strings.
 */
package com.altevik.android.data.models.discount

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "ammount" is read into amount; color and backgroundColor take the same literal
 * whenever the constructor omits them.
 */
data class Item(
    @SerializedName("circleColor")
    val circleColor: String?,
    @SerializedName("title")
    val title: TextStyle?,
    @SerializedName("until")
    val until: TextStyle?,
    @SerializedName("ammount")
    val amount: TextStyle?,
    @SerializedName("currency")
    val currency: TextStyle?,
    @SerializedName("clarification")
    val clarification: TextStyle?,
    @SerializedName("description")
    val description: TextStyle?,
    @SerializedName("color")
    val color: String = "#ff00f7",
    @SerializedName("backgroundColor")
    val backgroundColor: String = "#ff00f7"
)
