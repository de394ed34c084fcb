/*
 * Gson reads each entry of an attribute's "availableValues" array as a value-label pair.
 */
package com.altevik.android.data.api.models_kt.chatbot.category

import com.google.gson.annotations.SerializedName

data class CategoryAttributeValueResponse(
    @SerializedName("value")
    val value: String?,
    @SerializedName("label")
    val label: String?
)
