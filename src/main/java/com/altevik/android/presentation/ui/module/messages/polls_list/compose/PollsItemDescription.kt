/*
 * Renders a poll's description as styled text by converting its HTML markup into an annotated
 * string.
 */
package com.altevik.android.presentation.ui.module.messages.polls_list.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.altevik.android.common.util.toHtmlAnnotatedString
import com.altevik.android.presentation.ui.module.messages.polls_list.compose.theme.pollsItemDescription

@Composable
fun PollsItemDescription(text: String, modifier: Modifier) {
    // The conversion is keyed on text, so it reruns only when the text changes, not on every
    // recomposition.
    val annotatedText = remember(text) { text.toHtmlAnnotatedString() }
    Text(
        text = annotatedText,
        modifier = modifier,
        style = pollsItemDescription
    )
}
