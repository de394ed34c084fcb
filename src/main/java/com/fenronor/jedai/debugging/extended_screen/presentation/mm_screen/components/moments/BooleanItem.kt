/*
 * Renders one boolean moment as a full-width block, with a grey italic type tag pushed to the
 * right on top and the moment's name and value stacked beneath it.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.mm_screen.components.moments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenronor.jedai.debugging.extended_screen.domain.model.Moment

@Composable
fun BooleanItem(moment: Moment.BooleanMoment) {
    // wrapContentHeight keeps the block only as tall as its rows, while fillMaxWidth gives the tag
    // row the full width it needs.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Without fillMaxWidth this row would shrink to the label, leaving Arrangement.End no room
        // to push it right.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = CenterVertically,
            horizontalArrangement = Arrangement.End
        ) {
            Text(
                "BOOLEAN",
                color = Color.LightGray,
                fontStyle = FontStyle.Italic
            )
        }

        Row(
            verticalAlignment = CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // This Column stacks name over value; the surrounding Row has this single child, so it
            // only centers it vertically.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(moment.name, fontWeight = FontWeight.Bold, fontSize = 20.sp)
                Spacer(Modifier.size(5.dp))
                // The value is shown through toString and indented 8dp past the name.
                Text(moment.value.toString(), modifier = Modifier.padding(start = 8.dp))
            }
        }
    }
}
