/*
 * Carries one keyed report entry through Gson, where the numeric and string values are mutable
 * body properties set after construction.
 */
package com.altevik.android.data.fenronor.models

import com.google.gson.annotations.SerializedName

data class FenronorReportItem(
    @SerializedName("key") val key: String
) {
    @SerializedName("numericValue") var numericValue: Any? = null
    @SerializedName("stringValue") var stringValue: Any? = null

    /**
     * Prints only the key, leaving both values out of the text.
     */
    override fun toString(): String {
        return "FenronorReportItem(key=$key)"
    }
}
