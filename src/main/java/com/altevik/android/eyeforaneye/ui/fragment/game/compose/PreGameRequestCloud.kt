/*
 * Shows a looping Lottie energy-cloud animation only while the game is in the PreGameRequest
 * state. PreGameRequestCloud reads the observed GameState and hands the caller's composition to
 * EnergyCloud. EnergyCloud fills its parent and loops that composition forever.
 */
package com.altevik.android.eyeforaneye.ui.fragment.game.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.altevik.android.eyeforaneye.ui.fragment.game.enam.GameState

@Composable
fun EnergyCloud(composition: LottieComposition?) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The state restarts from the first frame each time the cloud enters composition.
        val state = animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever)
        // Progress is passed as a lambda, so the value is read while drawing and each frame
        // doesn't recompose the Box.
        LottieAnimation(
            composition = composition,
            progress = { state.value },
            modifier = Modifier
                .padding(top = 28.dp, end = 8.dp),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
fun PreGameRequestCloud(gameState: State<GameState>, composition: LottieComposition?) {
    // Reading the value subscribes this composable to state changes. Any other state drops the
    // cloud and its animation state.
    when(gameState.value){
        is GameState.PreGameRequest ->{ EnergyCloud(composition)}
        else -> {}
    }
}
