/*
 * Draws a speech bubble on a nine-patch frame whenever the game state is a speech state, and types
 * its message out one character at a time. TextCloud picks a string resource through textRes,
 * which hands off to readyToGameText or noAttemptsText. It fills that string with points taken
 * from the balance and passes it to AnimateText. AnimateText keeps the full and shown text in
 * remembered state. Its coroutine adds one character every 50 ms and tells the listener once the
 * last one is shown, unless the state already marks the speech as finished.
 */
package com.altevik.android.eyeforaneye.ui.fragment.main.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.altevik.android.eyeforaneye.R
import com.altevik.android.eyeforaneye.extentions.draw9Patch
import com.altevik.android.eyeforaneye.ui.fragment.main.GameStateListener
import com.altevik.android.eyeforaneye.ui.fragment.main.enam.MainPageState
import com.altevik.android.eyeforaneye.ui.theme.dpToSp
import com.altevik.android.eyeforaneye.ui.theme.green
import com.altevik.android.eyeforaneye.ui.theme.pixelStyleTransparent
import com.altevik.android.eyeforaneye.ui.theme.pixelStyleWhite
import kotlinx.coroutines.delay

@Composable
private fun AnimateText(
    text: String,
    points: Int,
    state: MainPageState.SpeechState,
    gameStateListener: GameStateListener
) {
    // Remembered so that later recompositions can compare it with the incoming text and spot a
    // change.
    val fullText = remember { mutableStateOf(text) }
    val displayedText = remember { mutableStateOf("") }

    // A new text restarts the animation from scratch
    if (fullText.value != text) {
        fullText.value = text
        displayedText.value = ""
    }

    // A state already marked as finished shows the whole text at once and starts no coroutine, so
    // the listener is not called again.
    if (state.isSpeechFinished) {
        displayedText.value = fullText.value
    } else {
        // Keyed on text: a new text cancels the running coroutine and starts typing again, while
        // recomposing with the same text leaves it running.
        LaunchedEffect(text) {
            displayedText.value = ""
            fullText.value.forEachIndexed { index, c ->
                displayedText.value += c
                delay(50)
                // Called after the delay that follows the last character. An empty text never
                // reaches this line, so the listener is not told.
                if(index == fullText.value.lastIndex) gameStateListener.onTextSpeechFinished(state)
            }
        }
    }

    // The same formatted string that TextCloud passes in, so finding it inside the shown text
    // marks the part to colour green.
    val pointsText = stringResource(R.string.zero_points, points)
    val textStyle = buildAnnotatedString {
        // A text with n ☹ signs splits into n+1 pieces, and the sign is put back between them with
        // a larger, lowered style.
        val splitText = displayedText.value.split("☹")
        splitText.forEachIndexed { index, substring ->
            append(substring.substringBeforeLast(pointsText, substring))
            if (substring.contains(pointsText)) {
                withStyle(SpanStyle(color = green)) {
                    append(pointsText)
                }
                append(substring.substringAfterLast(pointsText))
            }
            if(index < splitText.size - 1) {
                withStyle(SpanStyle(fontSize = 20.sp,baselineShift = BaselineShift(-0.2f))) {
                    append("☹")
                }
            }
        }
    }

    // Invisible full text reserves the final size while the visible text is typed out over it
    Text(
        text = fullText.value,
        modifier = Modifier
            .wrapContentWidth(),
        textAlign = TextAlign.Center,
        lineHeight = dpToSp(22.dp),
        fontSize = dpToSp(14.dp),
        style = pixelStyleTransparent
    )
    Text(
        text = textStyle,
        modifier = Modifier
            .wrapContentWidth(),
        textAlign = TextAlign.Center,
        lineHeight = dpToSp(22.dp),
        fontSize = dpToSp(14.dp),
        style = pixelStyleWhite
    )
}


@Composable
fun TextCloud(
    modifier: Modifier = Modifier,
    gameState: State<MainPageState>,
    gameStateListener: GameStateListener
) {
    gameState.value.let { state ->
        if (state is MainPageState.SpeechState) {
            val text = textRes(state = state)
            Box(
                modifier = modifier
                    .wrapContentSize()
                    .padding(horizontal = 8.dp)
                    .draw9Patch(
                        context = LocalContext.current,
                        ninePatchRes = R.drawable.frame_cloude_speech_big
                    )
                    .padding(
                        top = 62.dp,
                        start = 14.dp,
                        end = 14.dp,
                        bottom = 36.dp
                    ),
                contentAlignment = Alignment.TopCenter
            ) {
                // Integer division, so a balance of 10050 gives 100 points and 99 gives 0.
                val points = state.balance.div(100)
                AnimateText(text = stringResource(text, points), points = points, state = state, gameStateListener = gameStateListener)

            }
        }
    }
}

@StringRes
private fun noAttemptsText(state: MainPageState): Int {
    return when {
        // A disabled game takes priority over every state-specific message.
        !state.isGameEnabled -> {
            R.string.game_is_finished
        }

        state is MainPageState.SpeechState.NeedToDonate -> {
            when {
                // A balance of 10000 equals 100 points after the division in TextCloud. The
                // threshold and isDonateMade together choose one of four messages.
                state.balance >= 10000 -> if (state.isDonateMade) R.string.no_attempts_enough_points_after_donate else R.string.no_attempts_enough_points
                else -> if (state.isDonateMade) R.string.no_attempts_not_enough_points_after_donate else R.string.no_attempts_no_points
            }
        }

        else -> {
            R.string.title_error
        }
    }
}

@StringRes
private fun readyToGameText(state: MainPageState): Int {
    return when {
        !state.isGameEnabled -> {
            R.string.game_is_finished
        }

        state is MainPageState.SpeechState.ReadyToGame -> {
            when {
                // A game that has already been played gets its own greeting instead of the
                // first-time one.
                state.isGamePlayed -> R.string.ready_to_game_played
                else -> R.string.ready_to_game
            }
        }

        else -> {
            R.string.title_error
        }
    }
}

@StringRes
@Composable
private fun textRes(state: MainPageState): Int {
    // Each speech subtype goes to its own chooser, and any other state shows the error title.
    return when (state) {
        is MainPageState.SpeechState.ReadyToGame -> readyToGameText(state)
        is MainPageState.SpeechState.NeedToDonate -> noAttemptsText(state)
        else -> R.string.title_error
    }
}
