/*
 * Lists the chat bot's navigation screens, each tied to its route string.
 */
package com.altevik.android.chatbot.ui.navigation

internal enum class ChatBotDestination(val route: String) {
    Chat("chat"),
    Application("application"),
    AzkMap("azk_map"),
}
