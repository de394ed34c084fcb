/*
 * Gson model for a list of strings read from the "li" key, with a single color for the whole list.
 */
package com.altevik.android.data.models.discount

import com.google.gson.annotations.SerializedName

data class ListStyle(
    @SerializedName("li")
    val items: List<String>?,
    @SerializedName("color")
    val color: String = "#ff00f7"
)
