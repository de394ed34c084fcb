/*
 * Shows a segment name as a light gray pill in a full-width row, so the label sits at the start of
 * its own line.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.ms_screen.components.microsegmentItem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun NameSegmentText(text: String = "") {
    Row(modifier = Modifier.fillMaxWidth()) {
        // The background comes before the padding in the chain, so the gray fill also covers the
        // padding; a corner size of 70 percent rounds the ends into a pill, and an empty text
        // still shows a small pill.
        Text(
            text = text,
            modifier = Modifier
                .background(Color.LightGray, RoundedCornerShape(70))
                .padding(start = 12.dp, end = 12.dp, top = 4.dp, bottom = 4.dp)
        )
    }
}
