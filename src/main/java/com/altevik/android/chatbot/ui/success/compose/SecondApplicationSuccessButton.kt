/*
 * Draws a full-width, 52 dp tall secondary action button for the success screen, with the label
 * and click handler supplied by the caller. It is filled with the theme's onBrandPrimary color and
 * outlined and labelled in brandPrimary, and its text size comes from the successSecondaryButton
 * style.
 */
package com.altevik.android.chatbot.ui.success.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.altevik.android.chatbot.ui.theme.ChatBotTheme
import com.altevik.android.common.ui.util.dpToSp

@Composable
internal fun SecondApplicationSuccessButton(modifier: Modifier = Modifier, label: String, onClick: () -> Unit) {
    val shape = RoundedCornerShape(6.dp)
    Button(onClick = onClick,
        modifier = modifier.fillMaxWidth().height(52.dp),
        shape = shape,

        colors = ButtonDefaults.buttonColors(
            contentColor = ChatBotTheme.colors.brandPrimary,
            containerColor = ChatBotTheme.colors.onBrandPrimary
        ),
        border = BorderStroke(1.dp, ChatBotTheme.colors.brandPrimary)
    ) {
        // The explicit fontSize overrides the style's own size: its number, say 16, is read as 16
        // dp and passed to dpToSp.
        Text(
            text = label,
            style = ChatBotTheme.typography.successSecondaryButton,
            fontSize = ChatBotTheme.typography.successSecondaryButton.fontSize.value.dp.dpToSp()
        )
    }
}
