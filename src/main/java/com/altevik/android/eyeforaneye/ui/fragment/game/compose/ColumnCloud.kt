/*
 * Draws the cloud for the end of a round, showing content only in the Win and WinSpeechFinished
 * states. Unlike BoxCloud, it loads its Lottie files itself from raw resources through Animation.
 * It switches between the speaking and silent clouds with a 500 ms crossfade, driven by this
 * file's resource-id version of cloudAnimation.
 */
package com.altevik.android.eyeforaneye.ui.fragment.game.compose

import androidx.annotation.RawRes
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.altevik.android.eyeforaneye.R
import com.altevik.android.eyeforaneye.ui.fragment.game.enam.GameState

/**
 * Loads and loops one raw Lottie resource; each call keeps its own composition and progress state.
 */
@Composable
internal fun Animation(
    resId: Int
) {
    // Null until the raw resource has been parsed; the delegated state triggers a recomposition
    // once loading completes.
    val composition: LottieComposition? by rememberLottieComposition(
        LottieCompositionSpec.RawRes(resId)
    )
    val progress by animateLottieCompositionAsState(
        composition,
        iterations = LottieConstants.IterateForever
    )

    LottieAnimation(
        composition,
        { progress },
        modifier = Modifier,
        contentScale = ContentScale.FillWidth
    )
}

@Composable
fun ColumnCloud(
    modifier: Modifier = Modifier,
    gameState: State<GameState>
) {
    // Every state other than the two win states draws nothing.
    when (gameState.value) {
        is GameState.Win,
        is GameState.WinSpeechFinished -> {
            // The same 428 by 213 dp slot as BoxCloud, written here as literals.
            Box(
                modifier = modifier
                    .width(428.dp)
                    .height(213.dp), contentAlignment = Alignment.TopStart
            ) {

                // Drawn first, so it lies under the crossfading layer and a silent cloud stays
                // visible while the top animation fades.
                Animation(R.raw.cloud_silent)

                // Keyed on the resource id: Win gives cloud_speaks, and moving to
                // WinSpeechFinished switches the key to cloud_silent, fading the old animation out
                // and the new one in over 500 ms.
                Crossfade(cloudAnimation(gameState.value), animationSpec = tween(500), content = {
                    Animation(it)
                }

                )

            }
        }

        else -> {}
    }
}

/**
 * Uses the same speaking and silent split as BoxCloud's cloudAnimation, but returns a raw resource
 * id instead of a nullable composition.
 */
@RawRes
private fun cloudAnimation(gameState: GameState): Int = when (gameState) {
    is GameState.ReadyToShake -> R.raw.cloud_silent
    is GameState.ReadyToShakeHint -> R.raw.cloud_speaks
    is GameState.ReadyToShakeHintCountDown -> R.raw.cloud_silent
    is GameState.PreGame -> R.raw.cloud_speaks
    is GameState.Win -> R.raw.cloud_speaks
    is GameState.WinSpeechFinished -> R.raw.cloud_silent
    is GameState.Progress -> R.raw.cloud_silent
    else -> {
        // Unlisted states fall back to the silent cloud rather than null, so Animation always
        // receives a valid resource id.
        R.raw.cloud_silent
    }
}
