/*
 * Slides a scroll container back and forth without end. After each pause of showLength
 * milliseconds it animates to rightScreenWidthPx when at the start, and otherwise back to 0.
 */
package com.altevik.android.presentation.ui.widget.pullsars.util

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.delay

@Composable
fun SlideAnimation(
    scrollState: ScrollState,
    rightScreenWidthPx: Int,
    showLength: Long,
    animationLength: Int
) {
    // The constant key starts this loop once, and it runs until the coroutine is cancelled when
    // the composable leaves composition.
    LaunchedEffect(key1 = true) {
        while (true) {
            delay(showLength)
            if (scrollState.value == 0) {
                scroll(scrollState, rightScreenWidthPx, animationLength)
            } else {
                scroll(scrollState, 0, animationLength)
            }
        }
    }
}

suspend fun scroll(
    scrollState: ScrollState,
    rightScreenWidthPx: Int,
    animationLength: Int
) {
    // Exceptions from the animation, such as an interrupted scroll, are caught and not passed to
    // the caller.
    try {
        scrollState.animateScrollTo(
            value = rightScreenWidthPx,
            animationSpec = tween(
                durationMillis = animationLength,
                easing = LinearOutSlowInEasing
            )
        )
    } catch (ignored: Exception) {
        // ignored
    }
}
