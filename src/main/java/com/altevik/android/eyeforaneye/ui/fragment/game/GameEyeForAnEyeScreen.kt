/*
 * Hosts the game's Compose UI inside a ComposeView. draw() ties the composition's lifetime to the
 * view tree's lifecycle, loads three Lottie animations from raw resources, and hands them with the
 * view model's game state to Screen. Screen stacks every game layer in one black full-screen Box,
 * and each layer receives the same State object. User actions go back out through the
 * GameStateListener, and errors go out through the ErrorCallback.
 */
package com.altevik.android.eyeforaneye.ui.fragment.game

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.altevik.android.eyeforaneye.R
import com.altevik.android.eyeforaneye.ui.base.ErrorCallback
import com.altevik.android.eyeforaneye.ui.fragment.game.compose.BoxCloud
import com.altevik.android.eyeforaneye.ui.fragment.game.compose.GameToolbar
import com.altevik.android.eyeforaneye.ui.fragment.game.compose.PreGameRequestCloud
import com.altevik.android.eyeforaneye.ui.fragment.game.compose.RollOfTheDice
import com.altevik.android.eyeforaneye.ui.fragment.game.compose.Win
import com.altevik.android.eyeforaneye.ui.fragment.game.enam.GameState
import com.altevik.android.eyeforaneye.ui.view.compose.dialogs.ErrorGameDialog

class GameEyeForAnEyeScreen(
    private val composeView: ComposeView,
    private val viewModel: GameEyeForAnEyeViewModel,
    private val listener: GameStateListener,
    private val errorReportCallback: ErrorCallback
) {

    fun draw() {
        composeView.apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view is detached from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // rememberLottieComposition yields null until the resource is parsed, which is why
                // Screen takes nullable compositions.
                val cloudSpeaks by rememberLottieComposition(
                    spec = LottieCompositionSpec.RawRes(R.raw.cloud_speaks)
                )
                val cloudSilent by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.cloud_silent))
                val cloudEnergy by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.cloud_energy))

                // The State is passed without being read here, so only the composables that read
                // its value recompose when gameState emits.
                Screen(
                    viewModel.gameState.collectAsState(), cloudSpeaks,
                    cloudSilent, cloudEnergy, listener, errorReportCallback
                )
            }
        }
    }
}

private val state = GameState.PreGameRequest

/**
 * Every GameStateListener callback has an empty body, so any event sent to this object is dropped.
 */
private val gameStateListener: GameStateListener = object : GameStateListener {
    override fun backPressed() {}
    override fun onHintTextCountDownFinished(state: GameState) {}
    override fun onHintTextSpeechFinished(state: GameState) {}
    override fun onOkButtonClick() {}
    override fun onPreGameAnimationFinished(state: GameState) {}
    override fun onRollOfTheDiceComplete() {}
    override fun onShakePlayerError() {}
    override fun onStartGameAnimation() {}
    override fun onUserShook() {}
    override fun onWinTextSpeechFinished() {}

}


/**
 * Box draws its children in call order, so each later layer paints over earlier ones: Win is at
 * the bottom and ErrorGameDialog is on top.
 */
@Composable
fun Screen(
    state: State<GameState>,
    speaksComposition: LottieComposition?,
    silentComposition: LottieComposition?,
    energyComposition: LottieComposition?,
    listener: GameStateListener,
    callback: ErrorCallback
) {
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {
        Win(state, listener)
        // Both the toolbar and the cloud align to TopCenter. The toolbar's 48dp top padding pushes
        // it below the edge, while BoxCloud starts at the edge.
        GameToolbar(Modifier.align(Alignment.TopCenter).padding(top = 48.dp), state, listener)
        BoxCloud(
            Modifier.align(Alignment.TopCenter),
            state, speaksComposition, silentComposition, listener
        )
        PreGameRequestCloud(state, energyComposition)
        // The energy animation loaded once in draw() is shared with PreGameRequestCloud above.
        RollOfTheDice(Modifier.fillMaxSize(), state, energyComposition, listener)
        ErrorGameDialog(state, callback)
    }
}
