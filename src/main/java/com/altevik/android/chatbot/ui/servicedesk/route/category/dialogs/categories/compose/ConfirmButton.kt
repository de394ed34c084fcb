/*
 * Draws a full-width confirm button for the category dialogs, colored from ChatBotTheme's brand
 * colors, with white text in both the enabled and disabled states.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.altevik.android.chatbot.ui.theme.ChatBotTheme
import com.altevik.android.common.ui.util.dpToSp

/**
 * The caller's modifier comes first in the chain, so the full width and the fixed 52 dp height are
 * applied after anything the caller adds.
 */
@Composable
internal fun ConfirmButton(
    onClick: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    @StringRes textResId: Int
) {
    // When enabled is false, Material3 does not call onClick, and the container switches to
    // brandDisabled.
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp),
        enabled = enabled,
        shape = RoundedCornerShape(6.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = ChatBotTheme.colors.brandPrimary,
            contentColor = Color.White,
            disabledContainerColor = ChatBotTheme.colors.brandDisabled,
            disabledContentColor = Color.White
        )
    ) {
        // The explicit fontSize takes precedence over the size in the submit style, while the
        // style supplies the remaining text attributes.
        Text(
            text = stringResource(textResId),
            // The theme's font size value is treated as dp so the text ignores the system font scale
            fontSize =
                ChatBotTheme.typography.submit.fontSize.value.dp.dpToSp(),
            style = ChatBotTheme.typography.submit
        )
    }
}
