package com.altevik.android.chatbot.ui.azkmap

import androidx.compose.runtime.Composable

object AzkMapPlaceholderContent {
    // Shows the map screen with placeholder content and a no-op back action.
    @Composable
    fun Content() {
        AzkMapScreen("Map placeholder", {})
    }
}
