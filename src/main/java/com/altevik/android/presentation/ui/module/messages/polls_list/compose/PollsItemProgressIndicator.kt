/*
 * Draws a thin progress bar for a poll item: a rounded track with a filled part whose width
 * follows an animated percentage. When progress is null, nothing is drawn.
 */
package com.altevik.android.presentation.ui.module.messages.polls_list.compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.altevik.android.presentation.ui.module.messages.polls_list.compose.theme.ProgressDefault as progressDefault
import com.altevik.android.presentation.ui.module.messages.polls_list.compose.theme.ProgressFilled as progressFilled


/**
 * Returns null without composing anything when progress is null, and Unit otherwise.
 */
@Composable
fun PollsItemProgressIndicator(progress: Int?, modifier: Modifier = Modifier): Unit? =
    progress?.let {
        // Turns the percentage into a fraction, so 45 becomes 0.45, and animates changes toward it
        // over 1500 ms.
        val progressT by animateFloatAsState(
            targetValue = progress/100f,
            animationSpec = tween(1500)
        )
        // The same value sets the bar height and the corner radius in dp.
        val size = 4f
        // Clipping this outer track also rounds the ends of the inner fill, since the fill is
        // drawn inside it.
        Box(
            modifier
                .fillMaxWidth()
                .height(size.dp)
                .clip(RoundedCornerShape(size.dp))
                .background(progressDefault),
            contentAlignment = Alignment.TopStart
        ) {
            // The fill's width is the animated fraction of the track's width, so at 0.45 it covers
            // 45 percent of the bar.
            Box(
                Modifier
                    .fillMaxWidth(progressT)
                    .height(size.dp)
                    .background(progressFilled)
            )
        }
    }
