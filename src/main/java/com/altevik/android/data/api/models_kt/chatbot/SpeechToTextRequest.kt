/*
 * Gson serializes this single-field body as a JSON object keyed speechId.
 */
package com.altevik.android.data.api.models_kt.chatbot

import com.google.gson.annotations.SerializedName

data class SpeechToTextRequest(
    @SerializedName("speechId") val speechId: String
)
