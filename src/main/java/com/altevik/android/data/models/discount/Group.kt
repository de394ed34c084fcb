/*
 * Gson-mapped group inside a Discount, pairing its items with clarification text, list styling and
 * a background colour.
 */
package com.altevik.android.data.models.discount

import com.google.gson.annotations.SerializedName

data class Group(
    @SerializedName("items") val items: List<Item>?,
    @SerializedName("clarification") val clarification: TextStyle?,
    @SerializedName("list") val list: ListStyle?,
    @SerializedName("backgroundColor") val backgroundColor: String = DEFAULT_COLOR
)
