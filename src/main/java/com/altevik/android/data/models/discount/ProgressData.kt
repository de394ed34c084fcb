/*
 * Gson model for a progress display: its colors, range ends, divider and current value, all kept
 * as non-null strings.
 */
package com.altevik.android.data.models.discount

import com.google.gson.annotations.SerializedName

/**
 * Numeric-looking fields such as from, to and value stay text here, so any parsing falls to the
 * code that reads them.
 */
data class ProgressData(
    @SerializedName("lineColor")
    val lineColor: String,
    @SerializedName("backgroundColor")
    val backgroundColor: String,
    @SerializedName("textColor")
    val textColor: String,
    @SerializedName("dividerColor")
    val dividerColor: String,
    @SerializedName("from")
    val from: String,
    @SerializedName("to")
    val to: String,
    @SerializedName("divider")
    val divider: String,
    @SerializedName("value")
    val value: String
)
