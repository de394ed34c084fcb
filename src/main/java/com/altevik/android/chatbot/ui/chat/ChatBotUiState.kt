/*
 * Immutable snapshot of chat screen text: greeting, options and current input.
 */
package com.altevik.android.chatbot.ui.chat

data class ChatBotUiState(
    val greetingTitle: String,
    val greetingSubtitle: String,
    val options: List<ChatBotOption>,
    val inputMessage: String
)
