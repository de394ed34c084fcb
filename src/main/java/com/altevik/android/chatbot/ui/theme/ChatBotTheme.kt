/*
 * Lets composables read the current colors and typography from LocalChatBotColors and
 * LocalChatBotTypography.
 */
package com.altevik.android.chatbot.ui.theme

import androidx.compose.runtime.Composable

object ChatBotTheme {
    val colors: ChatBotColors
        @Composable get() = LocalChatBotColors.current

    val typography: ChatBotTypography
        @Composable get() = LocalChatBotTypography.current
}
