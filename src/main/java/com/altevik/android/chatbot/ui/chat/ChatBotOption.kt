/*
 * One selectable chat option: an identifier plus its display title.
 */
package com.altevik.android.chatbot.ui.chat

data class ChatBotOption(
    val id: String,
    val title: String
)
