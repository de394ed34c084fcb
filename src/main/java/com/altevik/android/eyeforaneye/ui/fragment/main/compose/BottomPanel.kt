/*
 * Renders the bottom area of the main game screen as a fixed-height column whose content is picked
 * from the current MainPageState. While the game is enabled, the two private predicates decide
 * whether a shake button or a donate button appears, followed by an attempts counter. When the
 * game is disabled, only a presents button is shown. Taps go straight to the GameOnClick listener,
 * so the composable keeps no state of its own and redraws whenever gameState changes.
 */
package com.altevik.android.eyeforaneye.ui.fragment.main.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.altevik.android.eyeforaneye.R
import com.altevik.android.eyeforaneye.ui.fragment.main.GameOnClick
import com.altevik.android.eyeforaneye.ui.fragment.main.enam.MainPageState
import com.altevik.android.eyeforaneye.ui.theme.dpToSp
import com.altevik.android.eyeforaneye.ui.theme.pixelStyleBlack
import com.altevik.android.eyeforaneye.ui.theme.pixelStyleWhite

@Composable
fun BottomPanel(
    modifier: Modifier = Modifier,
    gameState: State<MainPageState>,
    clickListener: GameOnClick
) {
    // Reading gameState.value here makes this composable recompose on each new state, and one
    // snapshot feeds every check below.
    val currentState = gameState.value
    // The fixed 152dp height keeps the panel the same size whether it shows a button, the presents
    // box or nothing.
    Column(
        modifier = modifier.height(152.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (showShakeButton(state = currentState)) {
            if (currentState.isGameEnabled) {
                Image(
                    painter = painterResource(id = R.drawable.button_shake),
                    modifier = Modifier
                        .wrapContentSize()
                        .clickable { clickListener.onShakeButtonClick() },
                    contentDescription = ""
                )
            }
        }
        if (showDonateButton(state = currentState)) {
            if (currentState.isGameEnabled) {
                // One threshold sets both the image and whether the tap works: at a balance of
                // 9999 the disabled drawable shows and taps are ignored, and at 10000 both switch
                // on.
                Image(
                    painter = painterResource(id = if (currentState.balance >= 10000) R.drawable.bt_donate_enabled else R.drawable.bt_donate_disabled),
                    modifier = Modifier
                        .wrapContentSize()
                        .clickable(enabled = currentState.balance >= 10000) { clickListener.onDonateButtonClick() },
                    contentDescription = ""
                )
            }
        }
        // The attempts label shows under whichever button is visible. The two predicates match
        // different states, so at most one button sits above it.
        if (showShakeButton(state = currentState) || showDonateButton(state = currentState)) {
            if (currentState.isGameEnabled) {
                Spacer(modifier = Modifier.height(20.dp))

                Text(
                    text = stringResource(id = R.string.available_attempts, currentState.attempts)
                        .uppercase(),
                    fontSize = dpToSp(dp = 12.dp),
                    lineHeight = dpToSp(20.dp),
                    maxLines = 1,
                    style = pixelStyleWhite
                )
            }
        }
        // With the game disabled, every branch above is skipped. The Box centres the label over
        // the background image, which takes the tap.
        if (!currentState.isGameEnabled) {
            Box(
                modifier = Modifier.wrapContentSize(),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(id = R.drawable.bt_background),
                    contentDescription = "",
                    modifier = Modifier
                        .wrapContentSize()
                        .clickable {
                            clickListener.showPresents()
                        }
                )
                Text(
                    text = stringResource(id = R.string.show_presents),
                    fontSize = dpToSp(dp = 15.dp),
                    textAlign = TextAlign.Center,
                    lineHeight = dpToSp(24.dp),
                    style = pixelStyleBlack
                )
            }
        }
    }
}

/**
 * Donation, DonationDone and SpeechState.NeedToDonate show the donate button.
 */
private fun showDonateButton(state: MainPageState): Boolean {
    return state is MainPageState.Donation
            || state is MainPageState.SpeechState.NeedToDonate
            || state is MainPageState.DonationDone
}

/**
 * ReadyToGame and the three onboarding states show the shake button.
 */
private fun showShakeButton(state: MainPageState): Boolean {
    return state is MainPageState.SpeechState.ReadyToGame
            || state is MainPageState.Onboarding1
            || state is MainPageState.Onboarding2
            || state is MainPageState.Onboarding3
}
