/*
 * Renders one text moment in the same layout as the numeric item: a light-gray italic "STRING" tag
 * at the right, then the name in bold with the value beneath it. The two layouts differ only in
 * the tag text and in how the value reaches Text, so a change to one usually needs the same change
 * in the other.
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

@Composable
fun TextItem(moment: Moment.TextMoment) {

    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(all = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This row fills the width so that Arrangement.End can place the tag at the right edge; a
        // row that wraps its content would leave the tag at the left.
        Row(modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically) {

            Text(
                text = "STRING",
                color = Color.LightGray,
                fontStyle = FontStyle.Italic
            )
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The inner column stacks the name above the value, both aligned to the start edge.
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
                // The value goes to Text as it is, with no conversion, so an empty value still
                // takes its place below the 5 dp spacer, indented by 8 dp.
                Text(text = moment.value, modifier = Modifier.padding(start = 8.dp))
            }
        }
    }
}
