/*
 * Gson-mapped feature entry with display text, image, link and section routing fields; since every
 * field has a default, a missing key leaves null, or false for enabled.
 */
package com.altevik.android.data.entity

import com.google.gson.annotations.SerializedName

data class FeatureItem(
    @field:SerializedName("name")
    val name: String? = null,
    @field:SerializedName("enabled")
    val isEnabled: Boolean = false,
    @field:SerializedName("text")
    val text: String? = null,
    @field:SerializedName("image")
    val image: String? = null,
    @field:SerializedName("typeSection")
    val typeSection: String? = null,
    @field:SerializedName("extraData")
    val extraData: String? = null,
    @field:SerializedName("url")
    val url: String? = null
)
