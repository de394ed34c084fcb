/*
 * Wraps a piece of content so the user can drag it left and uncover a delete button placed behind
 * it. A single Animatable horizontal offset, kept between minus the action width and zero, is
 * shared by the drag handler, the tap handler, the button's slide and the settle animation.
 * Dragging moves the offset at once. Releasing the drag, tapping the open card or pressing delete
 * animates it to fully open or fully closed.
 */
package com.altevik.android.presentation.ui.module.messages.polls_list.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.altevik.android.R
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

@Composable
fun SwipeToRevealCardCompat(
    modifier: Modifier = Modifier,
    actionWidth: Dp = 58.dp,
    onDelete: () -> Unit,
    content: @Composable () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // Pixel form of the action width, used as the drag limit; for example, 58dp at density 2 gives
    // 116px.
    val actionWidthPx = with(LocalDensity.current) { actionWidth.toPx() }
    // Kept across recompositions and starts at 0, so the card first appears closed.
    val offsetX = remember { Animatable(0f) }

    // Runs the animation in the composition's scope because animateTo suspends; the target is
    // minus the action width for Open and 0 for Closed.
    fun settle(reveal: Reveal) {
        scope.launch {
            val target = if (reveal == Reveal.Open) -actionWidthPx else 0f
            offsetX.animateTo(targetValue = target, animationSpec = tween(220))
        }
    }

    // Minimum intrinsic height lets the action row behind the card take the content's height.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
    ) {
        Row(
            modifier = Modifier.matchParentSize(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Slides the button together with the card; with 116px, a closed card (offset 0)
            // pushes it 116px right and out of view, offset -58 pushes it 58px, and a fully open
            // card leaves it in place.
            val revealWidth = (offsetX.value + actionWidthPx).coerceIn(0f, actionWidthPx)

            Box(
                modifier = Modifier
                    .width(56.dp)
                    .fillMaxHeight()
                    .offset { IntOffset(revealWidth.roundToInt(), 0) }
                    .padding(top = 2.dp, bottom = 6.dp)
                    .clip(
                        RoundedCornerShape(
                            topStart = 8.dp,
                            topEnd = 0.dp,
                            bottomEnd = 0.dp,
                            bottomStart = 8.dp
                        )
                    )
                    .background(Color(0xFFDFE3EE))
                    .clickable {
                        // Deletion is reported first, then the card animates back to closed.
                        onDelete()
                        settle(Reveal.Closed)
                    },
                contentAlignment = Alignment.TopStart,
            ) {
                Image(
                    modifier = Modifier.align(Alignment.Center),
                    painter = painterResource(R.drawable.ic_trash_polls),
                    contentDescription = "Видалити",
                )
            }
        }

        // Drawn after the action row, so it covers the button; on release, the card opens only if
        // dragged past half the action width (more than 58px of 116px), otherwise it closes.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .offset {
                    // Shifts the content by the current offset; negative values move it left.
                    IntOffset(offsetX.value.roundToInt(), 0)
                }
                .draggable(
                    state = rememberDraggableState { delta ->
                        val newValue = (offsetX.value + delta).coerceIn(-actionWidthPx, 0f)
                        // The new value is clamped first, so a drag of -30 from -100 stops at
                        // -116. It is applied with snapTo, which suspends and so is launched.
                        scope.launch { offsetX.snapTo(newValue) }
                    },
                    orientation = Orientation.Horizontal,
                    onDragStopped = {
                        val isOpen = offsetX.value < -actionWidthPx / 2
                        settle(if (isOpen) Reveal.Open else Reveal.Closed)
                    },
                )
                .pointerInput(offsetX.value) {
                    // Taps are only intercepted while the action is revealed
                    if (offsetX.value < 0f) {
                        // Keyed on the offset, this block restarts whenever the offset changes and
                        // re-reads it; a tap on an open card closes it.
                        detectTapGestures(
                            onTap = {
                                settle(Reveal.Closed)
                            },
                        )
                    }
                },
            color = Color.Transparent,
        ) {
            content()
        }
    }
}

/** Where the card rests after a drag or a tap: with the delete action shown, or covering it. */
private enum class Reveal { Open, Closed }
