/*
 * Wraps content in the chat bot theme. It picks the dark or light color set and matching Material
 * scheme from darkTheme, then exposes custom colors and typography through composition locals
 * around MaterialTheme.
 */
package com.altevik.android.chatbot.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember

@Composable
fun ChatBotTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {

    val chatBotColors = if (darkTheme) DarkChatBotColors else LightChatBotColors

    val colorScheme = if (darkTheme) ChatBotDarkColorScheme else ChatBotLightColorScheme

    // Keyed on the chosen color set, so the typography is rebuilt only when darkTheme switches
    // sets.
    val typography = remember(chatBotColors) { chatBotTypography(chatBotColors) }

    CompositionLocalProvider(
        LocalChatBotColors provides chatBotColors,
        LocalChatBotTypography provides typography,
    ) {
        MaterialTheme(
            colorScheme = colorScheme,
            typography = ChatBotMaterialTypography,
            content = content,
        )
    }
}
