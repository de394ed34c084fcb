/*
 * Reply text, read by Gson from the key message; may be null.
 */
package com.altevik.android.data.api.models_kt.chatbot

data class ChatBotMessageResponse(
    val message: String?
)
