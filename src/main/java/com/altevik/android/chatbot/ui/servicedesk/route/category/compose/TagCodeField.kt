/*
 * Renders a single-line text input whose label floats above the text once the field is focused or
 * holds non-blank text, and otherwise sits inside the field as a placeholder. The caller owns the
 * text: each edit goes through limitedValueChange, which forwards it to onValueChange only when it
 * fits maxLength. Focus is the only local state. Below the field, a non-blank error message takes
 * priority, and the hint appears only when there is no error.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import com.altevik.android.chatbot.ui.theme.ChatBotTheme
import com.altevik.android.common.ui.util.dpToSp

/**
 * The field is fully controlled, so the shown text changes only when the caller passes the
 * forwarded value back in as value.
 */
@Composable
fun TagCodeField(
    modifier: Modifier,
    label: String,
    value: String,
    isRequired: Boolean,
    errorText: String?,
    hintText: String?,
    maxLength: Int = 1000,
    onValueChange: (String) -> Unit,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
    // Held with remember so it survives recomposition; onFocusChanged keeps it in sync, and it
    // only decides where the label is drawn.
    var isFocused by remember { mutableStateOf(false) }
    // For example, an unfocused field with value "" shows the label as a placeholder, while
    // focusing it or typing "A" moves the label above.
    val isTitleVisible = isFocused || value.isNotBlank()
    val isErrorVisible = !errorText.isNullOrBlank()
    // The same text is used in both label positions, so "Code" becomes "Code*" in each.
    val labelText = if (isRequired) label + "*" else label

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Only the error flag reaches the background modifier; the click handler does nothing.
        Column(
            modifier = Modifier.itemBackground(
                isError = isErrorVisible,
                onClick = {}
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (isTitleVisible) {
                FieldLabel(labelText)
                Spacer(modifier = Modifier.height(4.dp))
            }

            val textFieldStyle = ChatBotTheme.typography.problem

            // Any imeAction the caller sets in keyboardOptions is replaced by Done, while its
            // other options are kept.
            BasicTextField(
                value = value,
                onValueChange = { newValue -> limitedValueChange(maxLength, newValue, onValueChange) },
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged { focusState ->
                        isFocused = focusState.isFocused
                    },
                textStyle = textFieldStyle,
                keyboardOptions = keyboardOptions.copy(imeAction = ImeAction.Done),
                singleLine = true,
                cursorBrush = SolidColor(ChatBotTheme.colors.brandPrimary),
                decorationBox = { innerTextField ->
                    Box(contentAlignment = Alignment.CenterStart) {
                        // Drawing the placeholder only in this case keeps the label from appearing
                        // twice.
                        if (!isTitleVisible) {
                            Text(
                                text = labelText,
                                fontSize = textFieldStyle.fontSize.value.dp.dpToSp(),
                                style = textFieldStyle
                            )
                        }
                        // Drawn after the placeholder, so it stacks above it in the Box.
                        innerTextField()
                    }
                }
            )
        }

        // Надпись, если есть ошибка
        if (isErrorVisible) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                modifier = Modifier.padding(horizontal = 12.dp),
                text = errorText!!,
                fontSize = ChatBotTheme.typography.categoryHint.fontSize.value.dp.dpToSp(),
                style = ChatBotTheme.typography.categoryHint,
                color = ChatBotTheme.colors.textAccent
            )
        }else{
          // Если ошибки нет, но есть подсказка, тоже показываем
            if(!hintText.isNullOrBlank()){
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    modifier = Modifier.padding(horizontal = 12.dp),
                    text = hintText!!,
                    fontSize = ChatBotTheme.typography.categoryHint.fontSize.value.dp.dpToSp(),
                    style = ChatBotTheme.typography.categoryHint
                )
            }
        }
    }
}

/**
 * The whole edit is rejected rather than cut down: with maxLength 5 and the value "abc", pasting
 * to get "abcdefg" keeps "abc". With maxLength 0, only an empty string is accepted.
 */
private fun limitedValueChange(
    maxLength: Int,
    newValue: String,
    onUpdateDescription: (String) -> Unit
) {
    // Input longer than maxLength is ignored
    if (newValue.length <= maxLength) {
        onUpdateDescription(newValue)
    }
}
