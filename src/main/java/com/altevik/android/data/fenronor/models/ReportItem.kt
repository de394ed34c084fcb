package com.altevik.android.data.fenronor.models

import com.google.gson.annotations.SerializedName

/**
 * Both values are constructor properties, so unlike FenronorReportItem they take part in equals,
 * hashCode and copy.
 */
data class ReportItem(
    @SerializedName("key") val key: String,
    @SerializedName("stringValue") val stringValue: Any? = null,
    @SerializedName("numericValue") val numericValue: Any? = null
) {
    override fun toString(): String {
        return "ReportItem(key=$key, stringValue=$stringValue, numericValue=$numericValue)"
    }
}
