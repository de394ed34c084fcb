/*
 * Renders one numeric moment as a full-width block: a light-gray italic type label pinned to the
 * right on top, then the moment's name in bold with its value beneath it. It keeps no state of its
 * own, so each recomposition rebuilds the layout from the moment it is given.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenronor.jedai.debugging.extended_screen.domain.model.Moment

/**
 * The output depends only on the moment argument, so a caller changes what is shown by passing a
 * different moment.
 */
@Composable
fun NumericItem(moment: Moment.NumericMoment) {

    // wrapContentHeight lets the block grow with its rows, and fillMaxWidth gives the label row
    // below the width it needs to push its text to the right edge.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(all = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Arrangement.End has an effect only because this row also fills the width; without
        // fillMaxWidth the row would shrink to the label, and the label would sit at the left.
        Row(modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "NUMERIC",
                color = Color.LightGray,
                fontStyle = FontStyle.Italic
            )
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start

            ) {
                Text(
                    text = moment.name,
                    fontWeight = FontWeight.Bold,
                    fontSize = 20.sp,
                )
                Spacer(modifier = Modifier.size(5.dp))
                // The value is shown through toString, so its formatting, such as how many decimal
                // places appear, is whatever that value type's toString produces.
                Text(text = moment.value.toString(), modifier = Modifier.padding(start = 8.dp))
            }
        }
    }
}
