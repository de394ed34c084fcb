/*
 * Gson-mapped model of one discount entry, holding its styled text parts, grouped items, display
 * colour, validity window, progress, redirect and analytics event name.
 */
package com.altevik.android.data.models.discount

import com.google.gson.annotations.SerializedName

/**
 * JSON keys come from the SerializedName annotations, so discountId is read into id and taxi into
 * isTaxi, while backgroundColor falls back to the shared DEFAULT_COLOR.
 */
data class Discount(
    @SerializedName("discountId") val id: String = "",
    @SerializedName("title") val title: TextStyle?,
    @SerializedName("label") val label: TextStyle?,
    @SerializedName("groups") val groups: List<Group>?,
    @SerializedName("valid") val valid: TextStyle?,
    @SerializedName("more") val more: TextStyle?,
    @SerializedName("description") val description: String?,
    @SerializedName("description2") val description2: String?,
    @SerializedName("backgroundColor") val backgroundColor: String = DEFAULT_COLOR,
    @SerializedName("taxi") val isTaxi: Boolean = false,
    @SerializedName("progress") val progress: ProgressData?,
    @SerializedName("redirect") val redirect: Redirect?,
    @SerializedName("analyticsEvent") val analyticsEvent: String?,
    @SerializedName("personal") val personal: Boolean = false,
    @SerializedName("dateFrom") val dateFrom: Long = 0,
    @SerializedName("dateTo") val dateTo: Long = 0,
    @SerializedName("priority") val priority: Int = 1000
)
