/*
 * Renders the description entry of the service-desk input as a controlled text field. The caller
 * owns the text and receives each accepted edit through onValueChange, while edits longer than
 * maxLength are dropped before they reach it. A decoration box gives the field a minimum height
 * and vertical padding, and shows a localized placeholder while the text is blank.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.input.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.altevik.android.chatbot.R
import com.altevik.android.chatbot.ui.theme.ChatBotTheme
import com.altevik.android.common.ui.util.dpToSp

@Composable
fun InputTextField(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean,
    canSubmit: Boolean,
    maxLength: Int = 1000,
    onApply: () -> Unit
) {
    // Функция запрещает вводить текст больше указанного количества символов.
    val changeHandler = remember(maxLength, onValueChange) {
        { newValue: String ->
            if (newValue.length <= maxLength) {
                // Over-long input is rejected whole, not truncated: with maxLength 1000, a paste
                // that would make the text 1005 characters long leaves it unchanged. Remembering
                // by maxLength and onValueChange rebuilds this filter whenever either one changes.
                onValueChange(newValue)
            }
        }
    }
    // The field always displays the value it is given, so an edit that the handler rejects never
    // appears on screen.
    BasicTextField(
        value = value,
        onValueChange = changeHandler,
        modifier = modifier,
        enabled = enabled,
        textStyle = ChatBotTheme.typography.input,
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Default
        ),
        cursorBrush = SolidColor(ChatBotTheme.colors.brandPrimary),
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier
                    .defaultMinSize(minHeight = 71.dp)
                    .padding(vertical = 6.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // isBlank also counts whitespace-only text, so the placeholder stays visible
                // behind leading spaces.
                if (value.isBlank()) {
                    Text(
                        text = stringResource(R.string.describe_your_problem_here),
                        fontSize = Dp(ChatBotTheme.typography.fieldPlaceholder.fontSize.value).dpToSp(),
                        style = ChatBotTheme.typography.fieldPlaceholder
                    )
                }
                // This is drawn after the placeholder so the typed text and cursor sit on top of
                // it in the same Box.
                innerTextField()
            }
        }
    )
}
