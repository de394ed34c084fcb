/*
 * Voice input stage kept in the input screen state, defaulting to IDLE.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.input.models

enum class VoiceState {
    IDLE,
    RECORDING,
    UPLOADING,
    TRANSCRIBING,
}
