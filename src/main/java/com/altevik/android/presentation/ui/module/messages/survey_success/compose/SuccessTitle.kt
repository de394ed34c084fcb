/*
 * Shows a title string in the successTitle style, centred in a full-width box with a fixed height
 * of 80 dp.
 */
package com.altevik.android.presentation.ui.module.messages.survey_success.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.altevik.android.presentation.ui.module.messages.survey_success.compose.theme.successTitle

@Composable
fun SuccessTitle(
    modifier: Modifier,
    text: String
) {
    // The caller's modifiers apply before fillMaxWidth and height, so padding passed in shrinks
    // the area the box fills.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(80.dp),
        contentAlignment = Alignment.Center
    ) {
        // textAlign centres each wrapped line, while the Box centres the whole block.
        Text(
            text = text,
            style = successTitle,
            textAlign = TextAlign.Center
        )
    }
}
