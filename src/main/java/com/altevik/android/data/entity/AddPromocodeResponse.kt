/*
 * Gson-mapped reply to adding a promocode: title, section type and extra data, each possibly null.
 */
package com.altevik.android.data.entity

import com.google.gson.annotations.SerializedName

data class AddPromocodeResponse(
    @field:SerializedName("title")
    val title: String?,
    @field:SerializedName("typeSection")
    val typeSection: String?,
    @field:SerializedName("extraData")
    val extraData: String?
)
