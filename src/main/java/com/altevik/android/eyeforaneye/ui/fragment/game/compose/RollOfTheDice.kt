/*
 * During the RollOfTheDice state, picks one of the gift's raw animation resources at random and
 * plays it once, after the energy cloud has shown for 1.5 seconds. RollOfTheDice reads the state
 * and chooses the resource. Animation runs two phases: first the cloud, then, after a delay, a
 * listener callback and a switch to the dice animation. If the gift or its animation list is null,
 * nothing is drawn.
 */
package com.altevik.android.eyeforaneye.ui.fragment.game.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.altevik.android.eyeforaneye.ui.fragment.game.GameStateListener
import com.altevik.android.eyeforaneye.ui.fragment.game.enam.GameState
import kotlinx.coroutines.delay
import kotlin.random.Random

@Composable
private fun Animation(rawRes: Int, composition: LottieComposition?, listener: GameStateListener) {
    // Loads from the raw resource asynchronously; value stays null until loading finishes.
    val compositionCurrect = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(rawRes))
    // Flipped only once, by the effect below, and kept across recompositions.
    var showGameAnimation by remember { mutableStateOf(false) }
    if (showGameAnimation) {
        // Default iterations is one, so the dice animation plays once and holds its last frame.
        val progress by animateLottieCompositionAsState(compositionCurrect.value)

        LottieAnimation(
            composition = compositionCurrect.value,
            progress = { progress },
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.FillHeight,
            modifier = Modifier.windowInsetsPadding(WindowInsets.Companion.statusBars)
        )
    } else {
        EnergyCloud(composition)
    }
    // After a short pause the energy cloud gives way to the dice animation
    LaunchedEffect(Unit) {
        // Runs once per entry into composition; leaving before 1500 ms cancels it, so the listener
        // is never called.
        delay(1500)
        // Called before the flag changes, so the listener runs before the dice animation is
        // composed.
        listener.onStartGameAnimation()
        showGameAnimation = true
    }
}

@Composable
fun RollOfTheDice(
    modifier: Modifier,
    stateState: State<GameState>,
    composition: LottieComposition?,
    listener: GameStateListener
) {
    when (val state = stateState.value) {
        is GameState.RollOfTheDice -> {
            state.gift?.animations?.let { animations ->
                Box(
                    modifier = modifier,
                    contentAlignment = Alignment.TopStart
                ) {
                    // Keyed on the list: recompositions keep the same pick, and a new list picks
                    // again. With three resources, nextInt(3) yields an index from 0 to 2.
                    val currectAnimation = remember(animations) { animations[Random.nextInt(animations.size)] }
                    Animation(currectAnimation, composition, listener = listener)
                }
            }
        }

        else -> {}
    }
}
