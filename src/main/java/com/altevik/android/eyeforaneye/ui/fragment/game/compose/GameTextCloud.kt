/*
 * Shows a speech-cloud frame with animated hint text for three game states and tells a
 * GameStateListener when each animation ends. GameTextCloud reads the observed GameState during
 * composition, so every state change recomposes it, and it passes the state to AnimateText.
 * AnimateText keeps the target string and the currently shown string in remembered state. Keyed
 * LaunchedEffects then either type the target out character by character or count down from five
 * seconds. Each run ends with one listener callback that matches the state.
 */
package com.altevik.android.eyeforaneye.ui.fragment.game.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.altevik.android.eyeforaneye.R
import com.altevik.android.eyeforaneye.extentions.draw9Patch
import com.altevik.android.eyeforaneye.ui.fragment.game.GameStateListener
import com.altevik.android.eyeforaneye.ui.fragment.game.enam.GameState
import com.altevik.android.eyeforaneye.ui.theme.dpToSp
import com.altevik.android.eyeforaneye.ui.theme.pixelStyleTransparent
import com.altevik.android.eyeforaneye.ui.theme.pixelStyleWhite

import kotlinx.coroutines.delay

/**
 * Because this composable stays at the same call site, both remembered strings survive switches
 * between the shown states. The effects restart only when the state value changes.
 */
@Composable
private fun AnimateText(state: GameState, listener: GameStateListener) {
    val context = LocalContext.current

    val fullText = remember { mutableStateOf("") }
    val displayedText = remember { mutableStateOf("") }

    val seconds05 = stringResource(id = R.string.seconds_0_5)
    
    when (state){
        is GameState.ReadyToShakeHintCountDown -> {
            // Recomposition re-creates this counter at 5, but a running effect keeps the counter
            // it captured. The countdown is therefore not reset unless the state itself changes.
            var timerCount = 5
            fullText.value = context.getString(R.string.ready_to_shake, timerCount, seconds05)
            // Counts down once per second, updating the visible text until zero is reached
            LaunchedEffect(state) {
                if (timerCount <= 0) return@LaunchedEffect
                delay(1000L)

                while (true){
                    timerCount--

                    val secondsStr = when(timerCount){
                        1 -> context.getString(R.string.seconds_1)
                        in 2..4 -> context.getString(R.string.seconds_2_4)
                        else -> context.getString(R.string.seconds_0_5)
                    }

                    displayedText.value = context.getString(R.string.ready_to_shake, timerCount, secondsStr)

                    // Reached after about five one-second ticks (5→4→3→2→1→0). The callback fires
                    // once, and then the loop exits.
                    if(timerCount==0){
                        listener.onHintTextCountDownFinished(state)
                    }

                    if (timerCount <= 0) break
                    delay(1000L)
                }
            }
        }
        else -> {
            val newValue = when (state) {
                is GameState.ReadyToShakeHint -> {
                    context.getString(R.string.ready_to_shake, 5, seconds05)
                }

                is GameState.PreGame -> {
                    context.getString(R.string.start_game)
                }

                else -> {
                    ""
                }
            }

            // This is assigned during composition, so fullText is already the target before the
            // effect below starts typing it.
            fullText.value = newValue

            // Types out the full text one character at a time
            LaunchedEffect(state) {
                // Clears the text left over from the previous state before typing begins.
                displayedText.value = ""
                fullText.value.forEachIndexed { i, char ->
                    displayedText.value += char
                    delay(50L)
                    // The callback comes after the last character's 50 ms delay; a five-character
                    // string finishes after about 250 ms. An empty string types nothing and
                    // triggers no callback.
                    if(i == fullText.value.lastIndex){
                        if(state is GameState.ReadyToShakeHint){
                            listener.onHintTextSpeechFinished(state)
                        }else if(state is GameState.PreGame){
                            listener.onPreGameAnimationFinished(state)
                        }
                    }
                }
            }
        }
    }



    // The Box stacks both Texts, and the full string is drawn under the typed one in
    // pixelStyleTransparent. As a result, the Box measures to the finished text while characters
    // are still appearing.
    Text(
        text = fullText.value,
        modifier = Modifier.wrapContentWidth(),
        fontSize = dpToSp(14.dp),
        textAlign = TextAlign.Center,
        lineHeight = dpToSp(22.dp),
        style = pixelStyleTransparent
    )

    Text(
        text = displayedText.value,
        modifier = Modifier.wrapContentWidth(),
        fontSize = dpToSp(14.dp),
        textAlign = TextAlign.Center,
        lineHeight = dpToSp(22.dp),
        style = pixelStyleWhite
    )
}

/**
 * Renders nothing for any state other than the three checked below.
 */
@Composable
fun GameTextCloud(modifier: Modifier = Modifier, gameState: State<GameState>, gameStateListener: GameStateListener) {
    val currentState = gameState.value
    if(currentState is GameState.ReadyToShakeHint || currentState is GameState.ReadyToShakeHintCountDown || currentState is GameState.PreGame){
        // Modifier order matters here. The frame drawing sits inside the 28 dp side margins, and
        // the later padding insets the text within the frame, most at the top.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 28.dp)
                .wrapContentHeight()
                .draw9Patch(LocalContext.current, R.drawable.frame_cloude_speech_big)
                .padding(start = 8.dp, top = 46.dp, end = 8.dp, bottom = 20.dp),
            contentAlignment= Alignment.Center
        ) {
            AnimateText(currentState, gameStateListener)
        }
    }
}
