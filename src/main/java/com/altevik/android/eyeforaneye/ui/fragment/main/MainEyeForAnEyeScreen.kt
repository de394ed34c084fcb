/*
 * Hosts the main game screen in Compose inside a ComposeView. MainEyeForAnEyeScreen.draw sets the
 * content once, turning the view model's gameState and refreshState into Compose State objects
 * that Screen and its children read. Screen stacks a header, a pull-to-refresh area with the
 * scrolling game content, and then the dialog and onboarding layers in one black full-size Box,
 * and all of them read the same gameState. Clicks go out through GameOnClick, refresh and speech
 * events through GameStateListener, and error actions through ErrorCallback. The listener objects
 * at the end give every callback an empty body.
 */
package com.altevik.android.eyeforaneye.ui.fragment.main

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.eyeforaneye.ui.base.ErrorCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.altevik.android.eyeforaneye.ui.fragment.main.compose.BottomPanel
import com.altevik.android.eyeforaneye.ui.fragment.main.compose.BoxCloud
import com.altevik.android.eyeforaneye.ui.fragment.main.compose.ColumnCloud
import com.altevik.android.eyeforaneye.ui.fragment.main.compose.DonationDialog
import com.altevik.android.eyeforaneye.ui.fragment.main.compose.DonationDoneDialog
import com.altevik.android.eyeforaneye.ui.fragment.main.compose.GameHeader
import com.altevik.android.eyeforaneye.ui.fragment.main.compose.NotEnoughPointsDialog
import com.altevik.android.eyeforaneye.ui.fragment.main.compose.Onboarding
import com.altevik.android.eyeforaneye.ui.fragment.main.compose.TextCloud
import com.altevik.android.eyeforaneye.ui.fragment.main.enam.MainPageState
import com.altevik.android.eyeforaneye.ui.view.compose.PullToRefresh
import com.altevik.android.eyeforaneye.ui.view.compose.dialogs.ErrorMainDialog

class MainEyeForAnEyeScreen(private val composeView: ComposeView, private val viewModel: MainEyeForAnEyeViewModel, private val clickListener: GameOnClick,
  private val gameStateListener : GameStateListener,
  private val errorReportCallback: ErrorCallback
) {
  fun draw() {
    // Ties disposal of the composition to the destruction of the view tree's lifecycle rather than
    // to the view detaching, so the composition outlives a detach and reattach while that
    // lifecycle is alive.
    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    composeView.setContent {
      // collectAsState runs inside composition, so each new value from either source recomposes
      // whatever reads it. The State objects, not their values, are passed down so each child
      // reads the value where it needs it.
      Screen(viewModel.gameState.collectAsState(), viewModel.refreshState.collectAsState() , clickListener, gameStateListener, errorReportCallback)
    }
  }
}

@Composable
fun Screen(
    gameState: State<MainPageState>,
    refreshing: State<Boolean>,
    clickListener: GameOnClick,
    gameStateListener: GameStateListener,
    callback: ErrorCallback
) {
    // A Box draws its children in the order given, each later one on top: the header, then the
    // refreshable content, the three dialogs, onboarding, and last the error dialog.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.Black), contentAlignment = Alignment.TopStart
    ) {

        GameHeader(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 48.dp),
            onClick = clickListener
        )

        // refreshing.value is read here, so this part recomposes when refreshState changes. The
        // indicator follows only that value, so it stops once refreshState turns false.
        PullToRefresh(
            isRefreshing = refreshing.value,
            onRefresh = { gameStateListener.onRefresh() },
            indicatorPaddings = PaddingValues(top = 68.dp)
        ) {
            BoxCloud(modifier = Modifier, gameState = gameState)

            // The 132 dp top padding pushes the scrolling column down, past the 48 dp top offset
            // given to the header.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 132.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ColumnCloud(modifier = Modifier, gameState = gameState)
                // Drawn 8 dp higher, pulling the text up toward ColumnCloud above it.
                TextCloud(
                    modifier = Modifier.offset(y = (-8).dp),
                    gameState = gameState,
                    gameStateListener = gameStateListener
                )
                Spacer(modifier = Modifier.weight(1f))
                BottomPanel(
                    modifier = Modifier.padding(top = 16.dp),
                    gameState = gameState,
                    clickListener = clickListener
                )
            }
        }

        DonationDialog(
            modifier = Modifier.align(Alignment.Center),
            gameState = gameState,
            clickListener = clickListener
        )

        DonationDoneDialog(
            modifier = Modifier.align(Alignment.Center),
            gameState = gameState,
            clickListener = clickListener
        )

        NotEnoughPointsDialog(
            modifier = Modifier.align(Alignment.Center),
            gameState = gameState,
            clickListener = clickListener
        )

        // Fills the whole Box and is declared after the dialogs, so it draws over all of them.
        Onboarding(
            modifier = Modifier.fillMaxSize(),
            gameState = gameState,
            clickListener = clickListener
        )

        ErrorMainDialog(
            gameState = gameState,
            errorReportCallback = callback
        )
    }
}

/**
 * A single ReadyToGame speech state, created when the file is loaded.
 */
private val state = MainPageState.SpeechState.ReadyToGame()

/**
 * Every GameOnClick handler has an empty body, so clicks do nothing.
 */
private val previewClickListener = object : GameOnClick {
    override fun showPresents() {
    }

    override fun showRules() {
    }

    override fun onDonationCloseBtClick() {
    }

    override fun onDonateButtonClick() {
    }

    override fun onDonationBtClick(points: Int) {
    }

    override fun onOnBoardingClick(value: MainPageState) {
    }

    override fun onShakeButtonClick() {
    }

    override fun onDonationDoneCloseBtClick() {
    }

    override fun onDonationUpDownBtClick() {
    }

    override fun backPressed() {
    }
}

/**
 * Both listener events are ignored.
 */
private val previewGameStateListener = object : GameStateListener {
    override fun onTextSpeechFinished(state: MainPageState) {
    }

    override fun onRefresh() {
    }
}

/**
 * Drops error reports and close clicks alike.
 */
private val errorReportCallback = object : ErrorCallback {
    override fun onErrorReport(message: String) {
    }

    override fun onErrorBtCloseClick() {
    }
}
