/*
 * Renders an audio message as a fixed-height card with a play/pause button, a bar-patterned
 * progress strip and a time label, all driven by the duration, position and pause flows of an
 * AudioPlayerManager. AudioBlock prepares the player for the audio url, recomputes progress from
 * position and duration on every recomposition, and sends taps to play, pause or rewind. A
 * MutableState holding the playing url is shared across blocks, so starting one block pauses the
 * others. AudioProgress lays a filled fraction over a track and covers both with HolePunchOverlay,
 * which cuts spaced vertical bars of random height through an opaque layer so the fill and track
 * show only inside the bars.
 */
package com.altevik.android.presentation.ui.module.messages.survey.fragment.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.altevik.android.R
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme.AudioProgressBackgroundColor as audioProgressBackgroundColor
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme.AudioProgressColor as audioProgressColor
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme.AudioProgressTrackColor as audioProgressTrackColor
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme.audioTime
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme.ButtonColor as buttonColor
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme.ContainerColor as containerColor
import com.altevik.android.presentation.ui.module.messages.survey.fragment.model.Audio
import com.altevik.android.presentation.ui.module.messages.survey.player.AudioPlayerManager
import com.altevik.android.presentation.ui.widget.pullsars.util.dpToSp

import java.util.Locale
import kotlin.random.Random

@Composable
fun AudioBlock(
    modifier: Modifier = Modifier,
    audio: Audio?,
    audioState: State<AudioPlayerManager>,
    isSenderMe: Boolean = false,
    playingUrlState: MutableState<String>
) {

    // Nothing is composed when audio or its url is null; the caller's slot simply stays empty.
    audio?.url?.let { url ->

        val audioPlayerManager = audioState.value

        // Keyed on url and manager: when either changes, the old effect's onDispose pauses before
        // prepare runs for the new url, and leaving composition also pauses.
        DisposableEffect(url, audioPlayerManager) {
            audioPlayerManager.prepare(url)
            onDispose { audioPlayerManager.pause() }
        }

        // A duration of 0 is treated below as unknown: progress is not updated and the total in
        // the label reads 0:00.
        val audioLengthMs = audioPlayerManager.durationMs.collectAsState().value.toLong()

        // True shows the pause icon; it is derived from the pause flow on each recomposition
        // rather than toggled by the click.
        val playButtonState = remember {
            mutableStateOf(false)
        }

        val currentTimeMs = audioPlayerManager.positionMs.collectAsState()

        // Remembered so it keeps its last value while position or duration is 0; after
        // resetToStart it can stay at 1f until a non-zero position arrives.
        val progress = remember {
            mutableFloatStateOf(0f)
        }

        val videLengthFormatted = formatToTime(audioLengthMs)

        // True means the player is paused; the click handler reads it to choose between play and
        // pause.
        val onPauseState = audioPlayerManager.onPauseEvent.collectAsState()

        // Outer padding applies only when isSenderMe is false, giving 16dp on the sides and 4dp
        // above and below.
        Card(
            modifier = modifier
                .padding(
                    horizontal = if (isSenderMe) 0.dp else 16.dp,
                    vertical = if (!isSenderMe) 4.dp else 0.dp
                )
                .fillMaxWidth()
                .height(56.dp),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(
                containerColor = containerColor
            ),
            elevation = CardDefaults.elevatedCardElevation()
        ) {

            // playingUrlState is shared between blocks. When it names a different url, this block
            // pauses its own player and leaves the shared value for the other blocks, so at most
            // one block keeps playing.
            if (playingUrlState.value.isNotEmpty() && playingUrlState.value != audio?.url) {
                audioPlayerManager.pause()
            }

            // Recomputed on every recomposition, so the icon follows the player even when another
            // block caused the pause.
            playButtonState.value = !onPauseState.value

            // Skipping when either value is 0 avoids dividing by a zero duration. Example:
            // position 30000 of 120000 ms gives 0.25f.
            if (currentTimeMs.value != 0L && audioLengthMs != 0L) {
                // A position at or past the end pins the bar full and shows the play icon even if
                // the pause flow still reports playing.
                if (currentTimeMs.value >= audioLengthMs) {
                    progress.floatValue = 1f
                    playButtonState.value = false
                } else {
                    progress.floatValue = currentTimeMs.value.toFloat() / audioLengthMs
                }
            }

            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .aspectRatio(1f)
                        .padding(start = 12.dp, top = 10.dp, end = 8.dp, bottom = 10.dp)
                        .clip(CircleShape)
                        .background(buttonColor, CircleShape)
                        .clickable {
                            // Read when the tap happens, not at composition, because the lambda
                            // reads the State itself.
                            if (onPauseState.value) {
                                // если завершено — перемотать и включить
                                if (progress.floatValue >= 1f) {
                                    audioPlayerManager.resetToStart()
                                }
                                audioPlayerManager.play()
                                // Publishes this url to the shared state; other blocks compare it
                                // on recomposition and pause themselves. A null url falls back to
                                // an empty string, which the check above treats as no owner.
                                playingUrlState.value = audio?.url ?: ""
                            } else {
                                audioPlayerManager.pause()
                            }
                        },
                    contentAlignment = Alignment.Center
                ) {
                    // The play icon gets 3dp of start padding and the pause icon none.
                    Icon(
                        modifier = Modifier
                            .padding(start = if (playButtonState.value) 0.dp else 3.dp)
                            .wrapContentSize(),
                        painter = painterResource(if (playButtonState.value) R.drawable.ic_pause else R.drawable.ic_play),
                        contentDescription = null,
                        tint = Color.White
                    )
                }

                // weight(1f) gives the column all width left after the square button; the strip
                // takes 56% of its height and the Spacer pushes the label to the bottom.
                Column(
                    modifier = Modifier.weight(1f)
                        .padding(vertical = 10.dp)
                        .padding(end = 10.dp)
                ) {
                    AudioProgress(
                        modifier = Modifier.fillMaxHeight(0.56f),
                        progress = progress.floatValue
                    )

                    Spacer(modifier = Modifier.weight(1f))

                    // Shows the total alone while the position is 0, otherwise elapsed and total.
                    Text(
                        modifier = Modifier,
                        text = currentTime(currentTimeMs.value, videLengthFormatted),
                        style = audioTime,
                        fontSize = dpToSp(10.dp)
                    )
                }
            }
        }
    }
}

/**
 * Stacks three layers in one Box: the track color, a fill across the progress fraction of the
 * width, and the hole-punched overlay on top.
 */
@Composable
private fun AudioProgress(
    modifier: Modifier = Modifier,
    progress: Float
) {
    val density = LocalDensity.current

    // The measured pixel size is kept in state and passed to the overlay, which derives bar count
    // and heights from raw pixels; both start at 0, so the first frame draws no holes.
    var overlayWidth by remember {
        mutableIntStateOf(0)
    }

    var overlayHeight by remember {
        mutableIntStateOf(0)
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(audioProgressTrackColor)
            .onSizeChanged {
                overlayWidth = it.width
                overlayHeight = it.height
            }
    ) {
        // fillMaxWidth takes a fraction from 0 to 1; 0.25f fills a quarter of the strip.
        Box(
            modifier = Modifier
                .fillMaxWidth(progress)
                .fillMaxHeight()
                .padding()
                .background(audioProgressColor)
        )

        HolePunchOverlay(
            modifier = Modifier.fillMaxSize(),
            width = overlayWidth,
            height = overlayHeight
        )
    }
}

/**
 * Paints its whole area in the overlay color, then clears rounded rectangles to transparent so
 * whatever lies beneath shows through as vertical bars.
 */
@Composable
fun HolePunchOverlay(
    modifier: Modifier = Modifier,
    width: Int,
    height: Int
) {
    val density = LocalDensity.current

    val barWidth = 2.dp

    // For example, 2dp at density 2.0 is 4px.
    val scaledWidth = density.run { barWidth.toPx() }

    // One hole per two bar widths, so bars and gaps are equally wide. Example: 300px at 4px gives
    // 37.5, truncated to 37 by the loop.
    val holesCount = (width / scaledWidth) / 2

    Box(
        modifier = modifier
            .graphicsLayer {
                // Важно: offscreen, чтобы blending Clear работал
                compositingStrategy = CompositingStrategy.Offscreen
            }
            .drawWithContent {
                // The background is drawn first so the holes below are cut out of it.
                drawRect(
                    color = audioProgressBackgroundColor,
                )

                for (i in 0 until holesCount.toInt()) {
                    // A new random top edge per bar on every draw pass, within 0 until height/1.3;
                    // for a 40px strip y lies in 0..29, so each visible bar is at least 11px tall.
                    // Bar heights therefore change whenever the layer redraws.
                    val y = Random.nextInt(0, (height / 1.3).toInt()).toFloat()

                    // With 4px bars the holes start at x = 0, 8, 16 and so on.
                    val x = i * scaledWidth * 2 + 0f

                    // Each hole is as tall as the whole strip but starts at y, so the visible bar
                    // runs from y down to the bottom edge.
                    drawRoundRect(
                        color = Color.Transparent,
                        topLeft = Offset(x, y),
                        size = Size(scaledWidth, height.toFloat()),
                        cornerRadius = CornerRadius(2f),
                        blendMode = BlendMode.Clear
                    )
                }
            }
    )
}


/**
 * Splits milliseconds into whole minutes and zero-padded seconds: 125000 gives "2:05"; minutes
 * never roll into hours, so 3725000 gives "62:05". Locale.US keeps ASCII digits.
 */
private fun formatToTime(mlSec: Long): String {
    return "${mlSec / 1000 / 60}:${"%02d".format(Locale.US, mlSec / 1000 % 60)}"
}

private fun currentTime(
    currentTimeMs: Long,
    videoLengthSecFormatted: String
): String {
    // Example: 7000 with "2:05" gives "0:07 / 2:05"; a position of exactly 0 returns "2:05" alone.
    return if (currentTimeMs == 0L) videoLengthSecFormatted else "${formatToTime(currentTimeMs)} / $videoLengthSecFormatted"

}
