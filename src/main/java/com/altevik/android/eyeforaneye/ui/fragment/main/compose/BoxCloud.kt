/*
 * Shows a looping "cloud_silent" Lottie animation inside a parent Box, but only for the Progress
 * and the three Onboarding states; every other state draws nothing. BoxCloud reads the state, asks
 * claudePosition for a top padding and an alignment, and wraps the animation in a full-width box.
 * Animation loads the raw resource and plays it forever.
 */
package com.altevik.android.eyeforaneye.ui.fragment.main.compose

import androidx.annotation.RawRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.altevik.android.eyeforaneye.R
import com.altevik.android.eyeforaneye.ui.fragment.main.enam.MainPageState

@Composable
private fun Animation(@RawRes rawRes: Int) {
    // The composition's value is null until the raw resource has loaded, so nothing is drawn until
    // then.
    val composition = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(rawRes))
    val progress by animateLottieCompositionAsState(
        composition = composition.value,
        iterations = LottieConstants.IterateForever,
    )
    // Progress is passed as a lambda, so each frame's value is read when drawing rather than when
    // this function composes.
    LottieAnimation(
        composition = composition.value,
        progress = { progress },
        contentScale = ContentScale.FillWidth,
    )
}

@Composable
fun BoxScope.BoxCloud(
    modifier: Modifier = Modifier,
    gameState: State<MainPageState>,
) {
    // Reading gameState.value here makes a state change recompose this function, which adds or
    // removes the cloud.
    when (gameState.value) {
        is MainPageState.Progress,
        is MainPageState.Onboarding1,
        is MainPageState.Onboarding2,
        is MainPageState.Onboarding3 -> {
            // The first value is the top padding and the second is the alignment. Progress gives
            // 150.dp and TopCenter, while Onboarding1 gives 0.dp and Center.
            val position = claudePosition(gameState.value)
            // aspectRatio(2f) makes the height half the width, so a box 360dp wide is 180dp tall.
            Box(modifier = modifier
                .align(position.second)
                .padding(top = position.first)
                .fillMaxWidth()
                .aspectRatio(2f), contentAlignment = Alignment.TopStart
            ) {
                Animation(R.raw.cloud_silent)
            }
        }
        else -> {}
    }
}

// Top offset and alignment of the cloud for the given state
private fun claudePosition(state: MainPageState) = if (state is MainPageState.Onboarding1) {
    // Onboarding2 gets the same centred, unpadded placement.
    0.dp to Alignment.Center
} else if (state is MainPageState.Onboarding2) {
    0.dp to Alignment.Center
} else {
    // Onboarding3 and Progress both reach this branch.
    150.dp to Alignment.TopCenter
}
