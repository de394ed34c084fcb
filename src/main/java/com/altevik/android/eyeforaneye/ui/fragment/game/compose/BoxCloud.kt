/*
 * Draws the talking cloud at the top of the game screen while a round is being set up or played.
 * BoxCloud first decides from the current GameState whether to draw anything at all, then stacks a
 * fixed-size Lottie slot above GameTextCloud. The slot's composition is picked by cloudAnimation,
 * which gives the speaking cloud for the hint and pre-game states and the silent one otherwise.
 * CloudAnimation then loops whichever composition was picked.
 */
package com.altevik.android.eyeforaneye.ui.fragment.game.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieConstants
import com.altevik.android.eyeforaneye.ui.fragment.game.GameStateListener
import com.altevik.android.eyeforaneye.ui.fragment.game.enam.GameState

/**
 * Fixed size of the animation slot; ColumnCloud hard-codes the same 428 by 213 dp box instead of
 * using these values.
 */
private val CloudWidth = 428.dp
private val CloudHeight = 213.dp
/**
 * Applied after the status-bar inset, so the cloud starts 20 dp below the status bar.
 */
val cloudTopPadding = 20.dp

@Composable
fun BoxCloud(
    modifier: Modifier = Modifier,
    gameState: State<GameState>,
    speaksAnimation: LottieComposition?,
    staticAnimation: LottieComposition?,
    gameStateListener: GameStateListener,
) {

    // Only these five pre-game and in-play states show this cloud; Win, WinSpeechFinished and any
    // other state give false.
    val needShowCloud = when (gameState.value) {
        is GameState.ReadyToShake,
        is GameState.ReadyToShakeHint,
        is GameState.ReadyToShakeHintCountDown,
        is GameState.PreGame,
        is GameState.Progress -> true

        else -> false
    }

    // The early return emits nothing at all, so GameTextCloud disappears together with the
    // animation.
    if (!needShowCloud) return

    // The inset padding comes before the fixed padding, so the 20 dp is added below the status bar
    // rather than overlapping it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.statusBars)
            .padding(top = cloudTopPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        Box(
            modifier = Modifier
                .width(CloudWidth)
                .height(CloudHeight),
            contentAlignment = Alignment.TopStart
        ) {
            // Re-read on each recomposition; for example, moving from PreGame to Progress swaps
            // the speaking composition for the silent one with no transition.
            val currentAnimation = cloudAnimation(gameState.value, speaksAnimation, staticAnimation)
            // A null composition draws nothing, but the Box keeps its fixed size, so
            // GameTextCloud's position does not shift.
            if (currentAnimation != null) {
                CloudAnimation(currentAnimation)
            }
        }

        // Placed 36 dp below the animation slot and given the same state and listener.
        GameTextCloud(
            modifier = Modifier.padding(top = 36.dp), gameState, gameStateListener
        )
    }
}

@Composable
private fun CloudAnimation(composition: LottieComposition) {

    // Loops for as long as this composable stays in the composition.
    val progress by animateLottieCompositionAsState(
        composition,
        iterations = LottieConstants.IterateForever
    )

    // Progress is passed as a lambda, so the changing frame value is read inside LottieAnimation
    // rather than here; FillWidth scales the artwork to the available width, pinned to the top.
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = Modifier,
        alignment = Alignment.TopCenter,
        contentScale = ContentScale.FillWidth
    )
}

/**
 * Maps a state to the speaking or silent composition; any state outside the seven listed returns
 * null, which BoxCloud treats as nothing to draw.
 */
private fun cloudAnimation(
    gameState: GameState,
    cloudSpeaks: LottieComposition?,
    cloudSilent: LottieComposition?,
): LottieComposition? = when (gameState) {
    is GameState.ReadyToShakeHint,
    is GameState.PreGame -> cloudSpeaks
    is GameState.Win -> cloudSpeaks

    is GameState.ReadyToShake,
    is GameState.ReadyToShakeHintCountDown,
    is GameState.WinSpeechFinished -> cloudSilent

    is GameState.Progress -> cloudSilent
    else -> null
}
