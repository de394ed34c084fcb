/*
 * Draws a modal thank-you overlay only while the observed page state is
 * MainPageState.DonationDone, and emits nothing in any other state. A half-transparent black layer
 * covers the whole area. A centered card stacks a stretched background image, a close icon and a
 * column of text. Tapping the icon calls onDonationDoneCloseBtClick on the listener. The overlay
 * goes away only when the state it reads stops being DonationDone.
 */
package com.altevik.android.eyeforaneye.ui.fragment.main.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.altevik.android.eyeforaneye.R
import com.altevik.android.eyeforaneye.ui.fragment.main.GameOnClick
import com.altevik.android.eyeforaneye.ui.fragment.main.enam.MainPageState
import com.altevik.android.eyeforaneye.ui.theme.dpToSp
import com.altevik.android.eyeforaneye.ui.theme.pixelStyleGray
import com.altevik.android.eyeforaneye.ui.theme.pixelStyleWhite

@Composable
fun DonationDoneDialog(modifier: Modifier, gameState: State<MainPageState>, clickListener: GameOnClick) {
    // Reading gameState.value during composition subscribes this function to the State, so any
    // state change recomposes it and shows or hides the overlay.
    gameState.value.apply {
        if (this is MainPageState.DonationDone) {
            // The full-size scrim sits beneath the card and has no click handler, so tapping
            // outside the card does not close it.
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.5f)),
                contentAlignment = Alignment.TopStart,
            ) {
                // wrapContentSize lets the card take its size from the close icon and the padded
                // text column; the background image does not count toward that size.
                Box(
                    modifier = Modifier.align(Alignment.Center).wrapContentSize(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // matchParentSize keeps this image out of the card's size measurement, and
                    // FillBounds stretches it to that size without keeping its aspect ratio.
                    Image(
                        painter = painterResource(R.drawable.bg_donation_box),
                        contentDescription = null,
                        modifier = Modifier.matchParentSize(),
                        contentScale = ContentScale.FillBounds,
                    )

                    // Padding comes before clickable in the chain, so the 24 dp margins sit
                    // outside the touch area and only the icon itself responds.
                    Image(
                        painter = painterResource(R.drawable.ic_donation_close),
                        contentDescription = "",
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .wrapContentSize()
                            .padding(top = 24.dp, end = 24.dp)
                            .clickable { clickListener.onDonationDoneCloseBtClick() },
                        contentScale = ContentScale.None,
                    )

                    // The padding makes the column text height plus 288 dp tall and text width
                    // plus 64 dp wide, which mostly sets the card's size.
                    Column(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .wrapContentSize()
                            .padding(start = 32.dp, top = 144.dp, end = 32.dp, bottom = 144.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Font and line heights are written as dp values passed to dpToSp: 14 and
                        // 24 here, against 10 and 20 for the description.
                        Text(
                            text = stringResource(R.string.donate_thank_you),
                            fontSize = dpToSp(14.dp),
                            textAlign = TextAlign.Center,
                            lineHeight = dpToSp(24.dp),
                            style = pixelStyleWhite,
                        )

                        Spacer(modifier = Modifier.size(16.dp))

                        Text(
                            text = stringResource(R.string.donate_thank_you_descr),
                            fontSize = dpToSp(10.dp),
                            textAlign = TextAlign.Center,
                            lineHeight = dpToSp(20.dp),
                            style = pixelStyleGray,
                        )
                    }
                }
            }
        }
    }
}
