/*
 * Shows optional description text centered across the full width of the success screen in the
 * primary text color. When the text is empty or only whitespace, nothing is emitted.
 */
package com.altevik.android.chatbot.ui.success.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.altevik.android.chatbot.ui.theme.ChatBotTheme
import com.altevik.android.common.ui.util.dpToSp

@Composable
internal fun SuccessDescription(modifier: Modifier = Modifier, text: String) {
    val isAvailableText = text.isNotBlank()
    // Blank input such as "" or "   " returns before the Box is built, so any padding in the
    // passed modifier is dropped as well and no space is taken.
    if (!isAvailableText) {
        return
    }

    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // The font size is the successDescription style's number read as dp and passed through
        // dpToSp.
        Text(
            text = text, color = ChatBotTheme.colors.textPrimary, textAlign = TextAlign.Center,
            style = ChatBotTheme.typography.successDescription,
            fontSize = ChatBotTheme.typography.successDescription.fontSize.value.dp.dpToSp()
        )
    }
}
