/*
 * Request item for one ticket attribute: a required id plus nullable string and numeric value
 * slots.
 */
package com.altevik.android.data.api.models_kt.chatbot

import com.google.gson.annotations.SerializedName

data class ServiceDeskTicketAttributeRequest(
    @SerializedName("attributeId") val attributeId: String,
    @SerializedName("stringValue") val stringValue: String?,
    @SerializedName("numericValue") val numericValue: Double?,
)
