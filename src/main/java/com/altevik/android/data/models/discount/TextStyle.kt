/*
 * Gson model pairing nullable text with a text color and background color, each defaulting to one
 * literal.
 */
package com.altevik.android.data.models.discount

import com.google.gson.annotations.SerializedName

data class TextStyle(
    @SerializedName("color")
    val color: String = "#ff00f7",
    @SerializedName("text")
    val text: String?,
    @SerializedName("backgroundColor")
    val backgroundColor: String = "#ff00f7",
)
