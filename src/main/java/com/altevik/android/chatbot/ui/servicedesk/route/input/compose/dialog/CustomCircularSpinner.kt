/*
 * Draws an activity spinner of twelve rounded ticks in a circle whose brightness sweeps around; an
 * endlessly repeating linear animation drives a progress value that the Canvas turns into an
 * opacity for each tick.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.input.compose.dialog

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.withTransform
import com.altevik.android.chatbot.ui.theme.ChatBotTheme

@Composable
fun CustomCircularSpinner(modifier: Modifier = Modifier, color: Color? = null) {
    val ticksNumber = 12
    val spinningDuration = 1200
    val localColor = color ?: ChatBotTheme.colors.spinner
    // Progress runs from 0 to 12 over 1200ms and then restarts, so the brightest tick moves one
    // position every 100ms.
    val progressFactor by rememberInfiniteTransition()
        .animateFloat(
            initialValue = 0.0f,
            targetValue = ticksNumber.toFloat(),
            animationSpec = infiniteRepeatable(
                animation = tween(spinningDuration, easing = LinearEasing)
            )
        )
    Canvas(modifier = modifier) {
        val minDimension = size.minDimension

        // On a 40px canvas each tick is 4px wide and 10px long, reaching from 20px to 10px above
        // the center before it is rotated.
        val maxWidth = minDimension / 2.0f
        val maxHeight = minDimension / 10.0f

        val adaptativeHeight = minDimension / 4.0f

        for (i in 0 until ticksNumber) {
            // Adding ticksNumber keeps the remainder non-negative, because a negative Float
            // remainder would push opacity above 1; with progress 3, tick 3 gets 1.0, tick 2 about
            // 0.92 and tick 4 about 0.08.
            val opacity = (1.0f - ((progressFactor - i + ticksNumber) % ticksNumber / ticksNumber))

            this.withTransform(
                transformBlock = {
                    rotate(
                        degrees = (360f / ticksNumber) * i,
                        pivot = this@Canvas.center
                    )
                }
            ) {
                // Each tick is rotated by 30 degrees times its index around the canvas center, and
                // a corner radius of half its width rounds both ends fully.
                drawRoundRect(
                    color = localColor.copy(alpha = opacity),
                    topLeft = Offset(center.x - maxHeight / 2, center.y - maxWidth),
                    size = Size(maxHeight, adaptativeHeight),
                    cornerRadius = CornerRadius(maxHeight / 2)
                )
            }
        }
    }
}
