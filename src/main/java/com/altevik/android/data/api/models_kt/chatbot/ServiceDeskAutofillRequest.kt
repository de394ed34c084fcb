/*
 * Request body sending free text, as non-null JSON key text, for autofill.
 */
package com.altevik.android.data.api.models_kt.chatbot

import com.google.gson.annotations.SerializedName

data class ServiceDeskAutofillRequest(
    @SerializedName("text") val text: String
)
