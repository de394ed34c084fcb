/*
 * Renders the full-width primary action button of the success screen in the brand colors and the
 * theme's success button style, with the label and click handler supplied by the caller.
 */
package com.altevik.android.chatbot.ui.success.compose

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
fun MainApplicationSuccessButton(
    modifier: Modifier = Modifier,
    label: String,
    onClick: () -> Unit,
) {
    // The caller's modifier comes before the fixed full width and 52 dp height, so it can add its
    // own padding or constraints around them.
    Button(
        onClick = onClick,
        modifier =
            modifier
                .fillMaxWidth()
                .height(52.dp),
        shape = RoundedCornerShape(6.dp),
        colors =
            ButtonDefaults.buttonColors(
                containerColor = ChatBotTheme.colors.brandPrimary,
                contentColor = ChatBotTheme.colors.onBrandPrimary,
            ),
    ) {
        // The explicit font size replaces the one in style; it reuses the style's own size value,
        // read as dp and passed through dpToSp.
        Text(
            text = label,
            fontSize = ChatBotTheme.typography.successPrimaryButton.fontSize.value.dp.dpToSp(),
            style = ChatBotTheme.typography.successPrimaryButton,
        )
    }
}
