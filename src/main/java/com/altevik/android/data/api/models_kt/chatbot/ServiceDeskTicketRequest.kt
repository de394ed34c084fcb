/*
 * Gson serializes this service desk ticket request to JSON, one key per property.
 */
package com.altevik.android.data.api.models_kt.chatbot

import com.google.gson.annotations.SerializedName

/**
 * isDraft is sent as draft; all fields are non-null, so each must be supplied.
 */
data class ServiceDeskTicketRequest(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("categoryId") val categoryId: String,
    @SerializedName("gasStationId") val gasStationId: String,
    @SerializedName("draft") val isDraft: Boolean,
    @SerializedName("attributes") val attributes: List<ServiceDeskTicketAttributeRequest>,
    @SerializedName("attachments") val attachments: List<String>
)
