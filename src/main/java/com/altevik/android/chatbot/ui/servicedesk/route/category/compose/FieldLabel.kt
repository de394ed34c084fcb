/*
 * Draws a field label in the theme's label style. The style's font size number is read as dp and
 * passed through dpToSp.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.altevik.android.chatbot.ui.theme.ChatBotTheme
import com.altevik.android.common.ui.util.dpToSp

@Composable
fun FieldLabel(
    text: String,
) {
    val textStyle = ChatBotTheme.typography.label

    Text(
        text = text,
        fontSize = ChatBotTheme.typography.label.fontSize.value.dp.dpToSp(),
        style = textStyle,
    )
}
