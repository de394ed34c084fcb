/*
 * Draws a full-width green bar with a white square thumb that the user drags from the left edge to
 * the right edge to confirm a stop. The measured width of the inner box sets the thumb's end
 * anchor. When the thumb's offset reaches that anchor, the swiped state turns on. That state
 * disables dragging, swaps the thumb icon, shows a centered checkmark and, after one second, calls
 * onSwiped.
 */
package com.altevik.android.okko_driver.ui.view.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Done
import androidx.compose.material.icons.rounded.Done
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.theme.dpToSp
import com.altevik.android.okko_driver.ui.theme.green
import com.altevik.android.okko_driver.ui.theme.whiteColor
import kotlinx.coroutines.delay
import kotlin.math.roundToInt

@Composable
fun SwipeStopButton(
    modifier: Modifier = Modifier,
    onSwiped: () -> Unit
) {
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .wrapContentHeight()
            .heightIn(min = 56.dp),
        shape = MaterialTheme.shapes.small,
        color = green,
        contentColor = Color.White,
    ) {
        // Once true, nothing shown here sets it back to false, so the control stays in its
        // completed state.
        var isSwiped by remember { mutableStateOf(false) }
        // Starts at Int.MAX_VALUE so that, before the first layout pass, endDistance is huge and
        // the thumb at 0 cannot count as swiped.
        var maxWidth by remember { mutableStateOf(Int.MAX_VALUE) }
        Box(modifier = Modifier
            .padding(2.dp)
            .onGloballyPositioned {
                // Stores the measured width in pixels, which is what the end anchor is derived
                // from.
                maxWidth = it.size.width
            },
            contentAlignment = Alignment.Center
        ) {
            val icon =
                if (isSwiped) Icons.Outlined.Done else ImageVector.vectorResource(id = R.drawable.ic_conector_lightning)

            val swipingBoxSizePx = with(LocalDensity.current) { swipingBoxSize.toPx() }
            // Example: a 300px box with a 104px thumb (52dp at density 2) gives an end anchor of
            // 196px.
            val endDistance = maxWidth - swipingBoxSizePx

            // Give the completion animation a moment before reporting the swipe
            LaunchedEffect(isSwiped) {
                // The effect restarts on every change of isSwiped, so onSwiped fires once per
                // transition to true. If the composable leaves composition during the delay, the
                // coroutine is cancelled and onSwiped is not called.
                if (isSwiped) {
                    delay(1000L)
                    onSwiped()
                }
            }

            // It is remembered without a key, so the anchors set here use the endDistance from the
            // first composition. The effect below moves them once the real width is known.
            val draggableState = remember {
                // The 0.99 threshold means a release settles on End only after passing 99% of the
                // track (about 194px of 196px). A Float.MAX_VALUE velocity threshold means a fling
                // never counts on its own.
                AnchoredDraggableState(
                    initialValue = DragAnchors.Start,
                    positionalThreshold = { distance -> distance * 0.99f },
                    velocityThreshold = { Float.MAX_VALUE },
                    snapAnimationSpec = tween(),
                    decayAnimationSpec = exponentialDecay(),
                ).also { state ->
                    state.updateAnchors(DraggableAnchors {
                        DragAnchors.Start at 0f
                        DragAnchors.End at endDistance
                    })
                }
            }

            // Keyed on endDistance, this re-anchors the thumb whenever the measured width or
            // density changes.
            LaunchedEffect(endDistance) {
                draggableState.updateAnchors(DraggableAnchors {
                    DragAnchors.Start at 0f
                    DragAnchors.End at endDistance
                })
            }

            // The same offset drives both the thumb and the label, so the text slides along with
            // the thumb.
            val offset = IntOffset(
                x = draggableState
                    .requireOffset()
                    .roundToInt(), y = 0
            )

            // This is evaluated during composition and reads the live drag offset. Any
            // recomposition that sees the thumb at or past the end anchor flips the state.
            if (draggableState.requireOffset() >= endDistance) {
                isSwiped = true
            }


            Box(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .offset { offset }
                    .anchoredDraggable(
                        state = draggableState,
                        orientation = Orientation.Horizontal,
                        enabled = !isSwiped,
                    )
                    .size(swipingBoxSize)
                    .background(whiteColor, RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.TopStart,
            ) {
                // Crossfades between the lightning icon and the outlined check as isSwiped
                // changes.
                Crossfade(
                    targetState = icon,
                    label = "animate icon transition",
                    modifier = Modifier.align(Alignment.Center)
                ) {
                    Icon(
                        imageVector = it,
                        contentDescription = "",
                        modifier = Modifier.padding(8.dp),
                        tint = green
                    )
                }
            }

            Text(
                text = stringResource(id = R.string.swipe_right_to_complete),
                modifier = Modifier
                    .padding(start = 52.dp)
                    .offset { offset },
                fontSize = 15.dp.dpToSp(),
                fontWeight = FontWeight.W400
            )

            // Because the outer Box centers its content, the check appears in the middle of the
            // bar.
            AnimatedVisibility(visible = isSwiped) {
                Icon(
                    imageVector = Icons.Rounded.Done,
                    contentDescription = "Swipe complete",
                    tint = Color.White
                )
            }
        }
    }
}

/**
 * Used for both the thumb's size and its pixel width when computing endDistance.
 */
private val swipingBoxSize = 52.dp
