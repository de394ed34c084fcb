/*
 * Lays out a full-width row of buttons 8.dp apart, all sharing one horizontal content padding. The
 * row's width at the default padding is estimated by measuring each label. Any excess over the
 * available width is taken evenly off both sides of every button, and the result is kept in
 * remembered state.
 */
package com.altevik.android.okko_driver.ui.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp

@Composable
fun AdaptivePaddingButtonRow(
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.labelLarge,
    buttons: List<ButtonData>
) {
    val spaceBetweenButtons = 8.dp
    BoxWithConstraints(modifier.fillMaxWidth()) {

        val textMeasurer = rememberTextMeasurer()
        val layoutDirection = LocalLayoutDirection.current
        val density = LocalDensity.current

        // Shrinks the horizontal button padding (down to 4.dp) when the buttons don't fit the row.
        val buttonPadding by remember(buttons, this.maxWidth) {
            // Starts from the left side of the default content padding, which is used as the
            // padding for each side of a button.
            val initialPaddingValue =
                ButtonDefaults.ContentPadding.calculateLeftPadding(layoutDirection)
            // Gaps sit only between neighbouring buttons, so n buttons have n - 1 gaps.
            val spaceInBetween = spaceBetweenButtons * (buttons.size - 1)

            // Label widths are measured in pixels with the given style, summed, and then converted
            // to dp.
            val resultButtonsSpace = buttons.fold(0) { accum, element ->
                accum + textMeasurer.measure(AnnotatedString(element.text), style).size.width
            }.let {
                with(density) { it.toDp() }
            }
            // For example, three buttons with 24.dp padding, 200.dp of text and 16.dp of gaps need
            // 144 + 200 + 16 = 360.dp.
            val totalWidth =
                initialPaddingValue * 2 * buttons.size + resultButtonsSpace + spaceInBetween
            mutableStateOf(
                if (totalWidth > maxWidth) {
                    // The excess is spread over both padding sides of every button. With a
                    // maxWidth of 300.dp, the 60.dp excess over six sides trims 10.dp, leaving
                    // 14.dp.
                    val offset =
                        (totalWidth - maxWidth) / (buttons.size * 2)
                    (initialPaddingValue - offset).coerceAtLeast(4.dp)
                } else {
                    initialPaddingValue
                }
            )
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(spaceBetweenButtons),
            verticalAlignment = Alignment.Top,
            modifier = Modifier.fillMaxWidth()
        ) {
            buttons.forEach { btn ->
                Button(
                    onClick = btn.onClick,
                    contentPadding = PaddingValues(horizontal = buttonPadding, vertical = 0.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = btn.colors,
                    border = btn.border,
                    elevation = btn.elevation
                ) {
                    Text(btn.text)
                }
            }
        }
    }
}
