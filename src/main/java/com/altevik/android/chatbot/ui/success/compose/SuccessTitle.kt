/*
 * Shows the success screen's title centered across the full width in the primary text color.
 * Unlike SuccessDescription, it renders even blank text, so the Box and any spacing from the
 * modifier still take up room.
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
internal fun SuccessTitle(modifier: Modifier = Modifier, text: String) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {

        // The font size follows the successTitle style's number, read as dp and converted by
        // dpToSp, and this replaces the style's own size.
        Text(
            text = text, color = ChatBotTheme.colors.textPrimary, textAlign = TextAlign.Center,
            style = ChatBotTheme.typography.successTitle,
            fontSize = ChatBotTheme.typography.successTitle.fontSize.value.dp.dpToSp()
        )
    }
}
