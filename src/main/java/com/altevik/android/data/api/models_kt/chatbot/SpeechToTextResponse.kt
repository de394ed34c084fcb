/*
 * Gson-parsed speech reply; speechId and text are nullable, so missing keys yield null.
 */
package com.altevik.android.data.api.models_kt.chatbot

import com.google.gson.annotations.SerializedName

data class SpeechToTextResponse(
    @SerializedName("speechId") val speechId: String?,
    @SerializedName("text") val text: String?
)
