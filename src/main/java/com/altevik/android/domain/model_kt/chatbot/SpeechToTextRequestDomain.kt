/*
 * Wraps a single speech id as a speech-to-text request.
 */
package com.altevik.android.domain.model_kt.chatbot

data class SpeechToTextRequestDomain(
    val speechId: String
)
