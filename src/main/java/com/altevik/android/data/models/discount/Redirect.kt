/*
 * Gson model for a redirect target: a section type, its extra data and a URL, all required
 * strings.
 */
package com.altevik.android.data.models.discount

import com.google.gson.annotations.SerializedName

data class Redirect(
    @SerializedName("typeSection")
    val typeSection: String,
    @SerializedName("extraData")
    val extraData: String,
    @SerializedName("url")
    val url: String
)
