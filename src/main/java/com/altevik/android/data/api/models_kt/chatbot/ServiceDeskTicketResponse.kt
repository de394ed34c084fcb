/*
 * Gson-parsed ticket reply; both fields are nullable, so an absent key becomes null.
 */
package com.altevik.android.data.api.models_kt.chatbot

import com.google.gson.annotations.SerializedName

data class ServiceDeskTicketResponse(
    @SerializedName("ticketId") val ticketId: String?,
    @SerializedName("draft") val isDraft: Boolean?
)
