/*
 * Draws a thin, full-width, rounded bar with 16dp side padding that shows survey completion given
 * as a whole-number percentage. It uses the survey theme's progress and track colours.
 */
package com.altevik.android.presentation.ui.module.messages.survey.fragment.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme.ProgressColor as progressColor
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme.ProgressTrackColor as progressTrackColor

@Composable
fun Progress(modifier: Modifier = Modifier, progress: Int) {
    // The integer percentage is divided by 100 to get the fraction the indicator draws, so 45
    // becomes 0.45. It is passed as a lambda, which the indicator reads when it draws. The empty
    // drawStopIndicator lambda draws nothing at the track's end.
    LinearProgressIndicator(
        progress = { progress.toFloat() / 100 },
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(4.dp)
            .clip(RoundedCornerShape(10.dp)),
        color = progressColor,
        trackColor = progressTrackColor,
        drawStopIndicator = { }
    )
}
