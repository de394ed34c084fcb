package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.tools_analytics

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * A titled block of text: the title above its body, each in its own style and modifier.
 */
@Composable
fun Describable(
    title: String,
    body: String,
    titleStyle: TextStyle,
    bodyStyle: TextStyle,
    titleModifier: Modifier = Modifier,
    bodyModifier: Modifier = Modifier,
) {
    Column {
        Text(text = title, style = titleStyle, modifier = titleModifier)
        Text(text = body, style = bodyStyle, modifier = bodyModifier)
    }
}
