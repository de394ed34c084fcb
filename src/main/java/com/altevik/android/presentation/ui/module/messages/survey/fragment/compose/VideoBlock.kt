/*
 * Shows a survey video as a 2:1 rounded card with its own play button and a thin progress bar,
 * drawing frames through a Media3 PlayerView bound to a VideoPlayerController. VideoBlock loads
 * the URL into the controller, reads the controller's pause, duration and position flows to decide
 * whether the play button shows and how wide the bar is, and sends taps back to the controller.
 * Blocks share playingUrlState, which holds the URL last started, so starting one video pauses any
 * other block on its next recomposition. VideoPlayerView only hosts the platform view and keeps it
 * attached to the controller's player.
 */
package com.altevik.android.presentation.ui.module.messages.survey.fragment.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.ui.PlayerView
import com.altevik.android.R
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme.AudioProgressColor as audioProgressColor
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme.ButtonColorWhite as buttonColorWhite
import com.altevik.android.presentation.ui.module.messages.survey.fragment.model.Video
import com.altevik.android.presentation.ui.module.messages.survey.player.VideoPlayerController

@Composable
fun VideoBlock(
    modifier: Modifier = Modifier,
    video: Video?,
    videoState: State<VideoPlayerController>,
    compact: Boolean = false,
    playingUrlState: MutableState<String>,
) {
    val url = video?.url
    if (video != null && url != null) {
        val controller = videoState.value

        // Keyed on the URL, so the source is set once per URL and again only when it changes;
        // leaving composition or switching URL pauses playback.
        DisposableEffect(url) {
            controller.setSource(url)
            onDispose { controller.pause() }
        }

        val sidePadding = if (compact) 0.dp else 16.dp
        val topPadding = if (compact) 0.dp else 10.dp
        val bottomPadding = if (compact) 0.dp else 12.dp
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2f)
                .padding(horizontal = sidePadding, vertical = 0.dp)
                .padding(top = topPadding, bottom = bottomPadding)
                .clip(RoundedCornerShape(8.dp))
                .background(Color.Yellow),
            contentAlignment = Alignment.TopStart
        ) {
            // isPlaying is local UI state kept apart from the controller: the code below clears it
            // on a pause event or at the end, and the taps set or clear it.
            val isPause by controller.onPauseEvent.collectAsState()
            val duration by controller.durationMs.collectAsState()
            val durationMills = duration.toLong()
            val isPlaying = remember { mutableStateOf(false) }
            val position by controller.positionMs.collectAsState()
            val progress = remember { mutableFloatStateOf(0f) }

            // Another video is playing: pause this one
            if (playingUrlState.value.isNotEmpty() && playingUrlState.value != video.url) {
                // This runs on every recomposition while another URL is recorded, so pause may be
                // called repeatedly; an empty value means nothing has been started yet.
                controller.pause()
            }

            if (isPause == true) {
                isPlaying.value = false
            }

            // Reaching or passing the duration counts as finished, so the bar fills and the play
            // button returns. Otherwise the bar shows the played share: 3000 ms of 12000 ms gives
            // 0.25, a quarter-width bar. A duration of 0 with position 0 also takes the finished
            // branch.
            if (position.toLong() >= durationMills) {
                progress.floatValue = 1f
                isPlaying.value = false
            } else {
                progress.floatValue = position.toFloat() / duration.toFloat()
            }

            // Tapping the picture only works while playing and pauses it; starting is left to the
            // play button.
            VideoPlayerView(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(enabled = isPlaying.value) { isPlaying.value = false; controller.pause() },
                controller = controller
            )

            Box(
                modifier = Modifier
                    .fillMaxWidth(progress.floatValue)
                    .align(Alignment.BottomStart)
                    .height(4.dp)
                    .background(audioProgressColor)
            )

                // A tap when progress is 1 rewinds before starting. It then records this URL as
                // playing so the other blocks pause.
                if (!isPlaying.value) {
                    Box(
                        modifier = modifier
                            .align(Alignment.Center)
                            .size(40.dp)
                            .clip(CircleShape)
                            .background(buttonColorWhite, shape = CircleShape)
                            .clickable { isPlaying.value = true; if (progress.floatValue == 1f) controller.resetToStart(); controller.start(); playingUrlState.value = video.url },
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_play),
                            contentDescription = null,
                            modifier = Modifier.padding(start = if (isPlaying.value) 0.dp else 3.dp).size(24.dp),
                            tint = Color.Red
                        )
                    }
                }
        }
    }
}

/**
 * factory runs once and builds the PlayerView with its built-in controls hidden, because
 * VideoBlock draws its own. update runs on recomposition and reattaches the controller's current
 * player.
 */
@Composable
fun VideoPlayerView(
    modifier: Modifier = Modifier,
    controller: VideoPlayerController,
) {
    AndroidView(
        factory = { context ->
            PlayerView(context).apply {
                useController = false
                player = controller.player()
            }
        },
        update = { playerView -> playerView.player = controller.player() },
        modifier = modifier.background(Color.Gray)
    )
}
