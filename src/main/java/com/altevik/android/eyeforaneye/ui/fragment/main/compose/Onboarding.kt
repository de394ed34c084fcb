/*
 * Draws a dimmed full-area overlay for the three onboarding steps of the main page, reading the
 * step from a Compose State so the overlay recomposes when the step changes. Inside one Box it
 * layers a highlighted icon row, a hint image and, on the third step only, a shake button image,
 * each chosen by the current step. A tap anywhere on the overlay hands the current step to the
 * click listener. For any other page state nothing is composed.
 */
package com.altevik.android.eyeforaneye.ui.fragment.main.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.altevik.android.eyeforaneye.R
import com.altevik.android.eyeforaneye.ui.fragment.main.GameOnClick
import com.altevik.android.eyeforaneye.ui.fragment.main.enam.MainPageState

/**
 * Picks a hint drawable and placement per step; any state other than the three onboarding steps
 * returns before drawing anything. The top padding of 108dp clears the icon row, which starts at
 * 57dp and is 48dp tall (ending at 105dp).
 */
@Composable
private fun BoxScope.ShowHint(
    onboardingState: MainPageState
) {
    // HintPosition holds the drawable, alignment and the top, bottom and end paddings
    val (hintResourceId, alignment, top, bottom, end) = when (onboardingState) {
        is MainPageState.Onboarding1 -> HintPosition(
            R.drawable.hint_onboarding_1,
            Alignment.TopEnd,
            108.dp,
            0.dp,
            66.dp
        )
        is MainPageState.Onboarding2 -> HintPosition(
            R.drawable.hint_onboarding_2,
            Alignment.TopEnd,
            108.dp,
            0.dp,
            28.dp
        )
        is MainPageState.Onboarding3 -> HintPosition(
            R.drawable.hint_onboarding_3,
            Alignment.BottomCenter,
            0.dp,
            168.dp,
            0.dp
        )
        else -> return
    }
    Image(
        painter = painterResource(id = hintResourceId),
        contentDescription = "",
        modifier = Modifier
            .wrapContentSize()
            .padding(top = top, end = end, bottom = bottom)
            .align(alignment)
    )
}

@Composable
private fun BoxScope.HighlightIcon(
    onboardingState: MainPageState
) {
    // Slot positions from the end edge: 12dp padding, then the 48dp info slot (12 to 60dp), the
    // 8dp gap, then the present slot (68 to 116dp). The hint end paddings of 66dp and 28dp line up
    // near these slots.
    Row(
        modifier = Modifier
            .wrapContentSize()
            .align(Alignment.TopEnd)
            .padding(top = 57.dp, end = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
        ) {
        Spacer(Modifier.weight(1f))
        Box(modifier = Modifier.size(48.dp), contentAlignment = Alignment.Center) {
            // Each slot Box keeps its 48dp size even when empty, so the other slot does not shift
            // between steps.
            if (onboardingState is MainPageState.Onboarding1) {
                Image(
                    painter = painterResource(id = R.drawable.ic_present),
                    contentDescription = "",
                    modifier = Modifier.wrapContentSize()
                )
            }
        }
        Spacer(modifier = Modifier.width(8.dp))
        Box(modifier = Modifier.size(48.dp), contentAlignment = Alignment.Center) {
            if (onboardingState is MainPageState.Onboarding2) {
                Image(
                    painter = painterResource(id = R.drawable.ic_info),
                    contentDescription = ""
                )
            }
        }
    }
}

@Composable
private fun BoxScope.Button(
    onBoardingState: MainPageState
) {
    // Drawn 88dp above the bottom, below the third step's hint, which sits 168dp above the bottom.
    if (onBoardingState is MainPageState.Onboarding3) {
        Image(
            painter = painterResource(id = R.drawable.button_shake),
            contentDescription = "",
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.BottomCenter)
                .padding(bottom = 88.dp)
        )
    }
}

@Composable
fun Onboarding(
    modifier: Modifier,
    gameState: State<MainPageState>,
    clickListener: GameOnClick,
) {
    // Any state other than the three onboarding steps composes nothing, which removes both the
    // dimming and the tap handler.
    when (val state = gameState.value) {
        is MainPageState.Onboarding1,
        is MainPageState.Onboarding2,
        is MainPageState.Onboarding3 -> {
            // The click lambda captures the step read in this composition and reports that value
            // to the listener.
            Box(
                modifier = modifier
                    .background(Color.Black.copy(alpha = 0.5f))
                    .clickable { clickListener.onOnBoardingClick(state) },
                contentAlignment = Alignment.TopStart
            ) {
                // Children of a Box draw in call order, so the hint and button are painted over
                // the icon row.
                HighlightIcon(state)
                ShowHint(state)
                Button(state)
            }
        }
        else -> {
        }
    }
}
