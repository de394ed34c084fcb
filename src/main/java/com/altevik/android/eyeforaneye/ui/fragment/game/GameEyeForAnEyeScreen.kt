package com.altevik.android.eyeforaneye.ui.fragment.game

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.altevik.android.eyeforaneye.R
import com.altevik.android.eyeforaneye.ui.base.ErrorCallback

class GameEyeForAnEyeScreen(
    private val composeView: ComposeView,
    private val viewModel: GameEyeForAnEyeViewModel,
    private val listener: GameStateListener,
    private val errorReportCallback: ErrorCallback
) {

    fun draw() {
        composeView.apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so it
            // does not outlive the view it draws into.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Each composition loads asynchronously and is null until ready, which is why
                // Screen takes nullable compositions.
                val cloudSpeaks by rememberLottieComposition(
                    spec = LottieCompositionSpec.RawRes(R.raw.cloud_speaks)
                )
                val cloudSilent by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.cloud_silent))
                val cloudEnergy by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.cloud_energy))

                Screen(
                    viewModel.gameState.collectAsState(), cloudSpeaks,
                    cloudSilent, cloudEnergy, listener, errorReportCallback
                )
            }
        }
    }
}
