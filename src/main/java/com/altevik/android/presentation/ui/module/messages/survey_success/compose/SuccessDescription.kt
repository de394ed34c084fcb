/*
 * Shows one description string centred in a full-width box with a fixed height of 40 dp.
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

import com.altevik.android.presentation.ui.module.messages.survey_success.compose.theme.successDescription

@Composable
fun SuccessDescription(
    modifier: Modifier,
    text: String
) {
    // The height is fixed, so the box never grows and text that needs more than 40 dp gets no
    // extra room.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp),
        contentAlignment = Alignment.Center
    ) {
        // textAlign centres each wrapped line, while the Box alignment only centres the text block
        // as a whole.
        Text(
            text = text,
            style = successDescription,
            textAlign = TextAlign.Center
        )
    }
}
