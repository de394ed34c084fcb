/*
 * Shows a type label in light gray, with no background, inside a full-width row padded 8 dp on
 * every side.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.ms_screen.components.microsegmentItem

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun TypeText(type: String = "") {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
    ) {
        // With the default empty string the text is blank, but the padded row still takes up
        // vertical space.
        Text(
            text = type,
            color = Color.LightGray,
        )
    }
}
