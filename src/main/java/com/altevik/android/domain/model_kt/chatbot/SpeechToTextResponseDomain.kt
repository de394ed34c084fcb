/*
 * Holds recognized text for a speech id; the id is private, so outside code reads only the text.
 */
package com.altevik.android.domain.model_kt.chatbot

data class SpeechToTextResponseDomain(
    private val speechId: String,
    val text: String
)
