/*
 * Shows the cloud at the top of a column, either as a talking animation or a silent one.
 * ColumnCloud loads both Lottie files, then decides from the state whether the cloud appears.
 * cloudAnimation picks which composition to use, and CloudAnimation loops it forever.
 */
package com.altevik.android.eyeforaneye.ui.fragment.main.compose

import androidx.compose.foundation.layout.Box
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

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.altevik.android.eyeforaneye.R
import com.altevik.android.eyeforaneye.ui.fragment.main.enam.MainPageState

@Composable
private fun CloudAnimation(composition: LottieComposition) {
    // The progress lambda below reads this value when drawing each frame.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = LottieConstants.IterateForever,
    )
    LottieAnimation(
        composition = composition,
        progress = { progress },
        contentScale = ContentScale.FillWidth,
    )
}

@Composable
fun ColumnCloud(
    modifier: Modifier = Modifier,
    gameState: State<MainPageState>
) {
    // Both files are remembered before the state check, so switching between speaking and silent
    // reuses an already loaded composition. Each value stays null until its resource has loaded.
    val speakingCompose = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.cloud_speaks))
    val silentCompose = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.cloud_silent))
    // These four states always show the cloud. Any other state shows it only when isGameEnabled is
    // false.
    when (gameState.value) {
        is MainPageState.SpeechState, is MainPageState.Donation,
        is MainPageState.DonationDone,
        is MainPageState.NotEnoughPoints -> {
            // The 28dp top padding plus the 2:1 ratio give a box as tall as half its width.
            Box(modifier = modifier
                .padding(top = 28.dp)
                .fillMaxWidth()
                .aspectRatio(2f), contentAlignment = Alignment.TopStart
            ) {
                val composition = cloudAnimation(gameState.value, speakingCompose.value, silentCompose.value)
                // While the chosen file is still loading, the box keeps its space but stays empty.
                if (composition != null) {
                    CloudAnimation(composition)
                }
            }
        }
        else -> if (!gameState.value.isGameEnabled) {
            Box(modifier = modifier
                .padding(top = 28.dp)
                .fillMaxWidth()
                .aspectRatio(2f), contentAlignment = Alignment.TopStart
            ) {
                val composition = cloudAnimation(gameState.value, speakingCompose.value, silentCompose.value)
                if (composition != null) {
                    CloudAnimation(composition)
                }
            }
        }
    }
}

// The speaking animation plays only while a speech is still running
private fun cloudAnimation(state: MainPageState, speakingCompose: LottieComposition?, silentCompose: LottieComposition?): LottieComposition? {
    // A SpeechState whose isSpeechFinished is false gets the speaking composition. A finished
    // SpeechState, or a Donation state, gets the silent one.
    return if (state is MainPageState.SpeechState && !state.isSpeechFinished) speakingCompose else silentCompose
}
