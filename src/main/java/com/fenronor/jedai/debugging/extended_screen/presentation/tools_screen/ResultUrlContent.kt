/*
 * Draws the generated-URL result as a rounded, full-width box holding underlined text. The shown
 * text and the copied URL are separate states. ToolEventCollector, when given the same states,
 * sets the label to a fixed prompt on success, leaving the link in the URL state. On error it puts
 * the error message into both.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import android.content.Context

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.fenronor.jedai.debugging.extended_screen.ui.theme.softLightGray

import unnamed.ComposeHelpers

private class ResultUrlContent(
    private val displayedText: MutableState<String>,
    private val context: Context,
    private val generatedURL: MutableState<String>,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        Box(
            modifier = ComposeHelpers.backgroundRounded(
                12f,
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                softLightGray.value.toLong()
            ),
            contentAlignment = Alignment.TopStart,
        ) {
            // Tapping the text copies the generated URL to the clipboard
            Text(
                text = displayedText.value,
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .clickable(onClick = CopyUrlAction(context, generatedURL)),
                textDecoration = TextDecoration.Underline,
            )
        }
    }
}
