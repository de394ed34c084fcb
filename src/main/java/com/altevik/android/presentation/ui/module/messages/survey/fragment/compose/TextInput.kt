/*
 * Lays out a scrollable survey answer step: optional audio, video and image blocks taken from a
 * Multimedia value, then a comment field and a fixed trailing gap. The caller owns the comment
 * text and the playing URL as shared state, and the audio and video blocks get the same
 * playingUrlState. Each change of the comment value scrolls the column to its end after a short
 * pause, then reports through onButtonEnabledChange whether the text counts as non-empty.
 */
package com.altevik.android.presentation.ui.module.messages.survey.fragment.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.altevik.android.presentation.toolbox.util.TextUtil
import com.altevik.android.presentation.ui.module.messages.survey.fragment.model.Multimedia
import com.altevik.android.presentation.ui.module.messages.survey.player.AudioPlayerManager
import com.altevik.android.presentation.ui.module.messages.survey.player.VideoPlayerController

import kotlinx.coroutines.delay

@Composable
fun TextInput(
    onButtonEnabledChange: (Boolean) -> Unit,
    multimedia: Multimedia? = null,
    videoState: State<VideoPlayerController>,
    audioState: State<AudioPlayerManager>,
    commentTextState: MutableState<TextFieldValue>,
    playingUrlState: MutableState<String>
) {
    // One scroll state drives the whole column, so the effect below can read its maxValue and
    // scroll to it.
    val globalScrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .verticalScroll(globalScrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null multimedia skips all three media blocks, leaving only the comment field.
        multimedia?.let { media ->
            AudioBlock(
                audio = media.audio,
                audioState = audioState,
                playingUrlState = playingUrlState
            )
            VideoBlock(
                video = media.video,
                videoState = videoState,
                playingUrlState = playingUrlState
            )
            ImageBlock(
                image = media.image
            )
        }
        CommentInputField(commentTextState = commentTextState)
        Spacer(Modifier.height(270.dp))
        // Scroll to the bottom and refresh the button state whenever the comment changes
        LaunchedEffect(commentTextState.value) {
            // A new comment value cancels the running effect and starts another, so during fast
            // typing only the last change gets past this pause.
            delay(100)
            globalScrollState.animateScrollTo(globalScrollState.maxValue)
            // animateScrollTo suspends, so the button state is reported only after the scroll
            // animation ends.
            updateButtonEnabledState(onButtonEnabledChange, commentTextState.value.text)
        }
    }
}

private fun updateButtonEnabledState(
    onButtonEnabledChange: (Boolean) -> Unit,
    text: String
) {
    // The button is enabled exactly when TextUtil.isEmpty returns false for the text.
    onButtonEnabledChange(!TextUtil.isEmpty(text))
}
