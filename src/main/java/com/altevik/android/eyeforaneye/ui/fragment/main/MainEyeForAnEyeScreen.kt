package com.altevik.android.eyeforaneye.ui.fragment.main

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.eyeforaneye.ui.base.ErrorCallback

class MainEyeForAnEyeScreen(private val composeView: ComposeView, private val viewModel: MainEyeForAnEyeViewModel, private val clickListener: GameOnClick,
  private val gameStateListener : GameStateListener,
  private val errorReportCallback: ErrorCallback
) {
  fun draw() {
    // Set before setContent so the composition is disposed when the view tree's lifecycle is
    // destroyed, not when the view detaches from its window.
    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    composeView.setContent {
      // Both flows are collected inside the composition, so each new value recomposes Screen.
      Screen(viewModel.gameState.collectAsState(), viewModel.refreshState.collectAsState() , clickListener, gameStateListener, errorReportCallback)
    }
  }
}
