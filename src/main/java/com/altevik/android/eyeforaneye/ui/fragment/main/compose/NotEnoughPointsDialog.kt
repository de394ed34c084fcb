/*
 * Shows a modal prompt over the main screen when the game state reports too few points, and shows
 * nothing for any other state. The dialog reads the observed state, dims the whole area, and draws
 * a framed box. The box holds a title, a message built by donationTextWithPoints with the balance
 * and the need phrase in green, and an OK image. Both the close icon and the OK image call
 * onDonationCloseBtClick on the supplied listener.
 */
package com.altevik.android.eyeforaneye.ui.fragment.main.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.altevik.android.eyeforaneye.R
import com.altevik.android.eyeforaneye.ui.fragment.main.GameOnClick
import com.altevik.android.eyeforaneye.ui.fragment.main.enam.MainPageState
import com.altevik.android.eyeforaneye.ui.theme.dpToSp
import com.altevik.android.eyeforaneye.ui.theme.green
import com.altevik.android.eyeforaneye.ui.theme.pixelStyleGray
import com.altevik.android.eyeforaneye.ui.theme.pixelStyleWhite

@Composable
fun NotEnoughPointsDialog(
    modifier: Modifier,
    gameState: State<MainPageState>,
    clickListener: GameOnClick
) {
    // Reading gameState.value here ties this composable to the state, so it recomposes when the
    // state changes. A failed safe cast returns before emitting any UI, so the dialog disappears
    // as soon as the state leaves NotEnoughPoints.
    val points = gameState.value as? MainPageState.NotEnoughPoints ?: return

    val count = remember { mutableIntStateOf(100) }

    // The scrim fills the parent with black at 0.5 alpha, so the screen behind stays visible but
    // dimmed.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black.copy(0.5f)),
        contentAlignment = Alignment.TopStart
    ) {
        // Wrapping content lets the inner Column decide the box size, and the box is then centered
        // in the scrim.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .wrapContentSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // matchParentSize makes the frame take the size set by the Column instead of its own,
            // and FillBounds stretches the drawable to that size.
            Image(
                painter = painterResource(id = R.drawable.bg_donation_box),
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
                modifier = Modifier.matchParentSize()
            )
            // Because padding comes before clickable in the chain, only the icon inside the 24dp
            // inset reacts to taps, not the inset itself.
            Image(
                painter = painterResource(id = R.drawable.ic_donation_close),
                contentDescription = "",
                contentScale = ContentScale.None,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .wrapContentSize()
                    .padding(top = 24.dp, end = 24.dp)
                    .clickable { clickListener.onDonationCloseBtClick() }
            )
            // The 52dp top padding keeps the title below the close icon, which is pinned at the
            // top end of the same box.
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .wrapContentSize()
                    .padding(start = 32.dp, top = 52.dp, end = 32.dp, bottom = 40.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(id = R.string.not_enough_points),
                    fontSize = dpToSp(14.dp),
                    textAlign = TextAlign.Center,
                    lineHeight = dpToSp(24.dp),
                    style = pixelStyleWhite
                )
                Spacer(modifier = Modifier.size(16.dp))
                Text(
                    text = donationTextWithPoints(points),
                    fontSize = dpToSp(10.dp),
                    textAlign = TextAlign.Center,
                    lineHeight = dpToSp(20.dp),
                    style = pixelStyleGray
                )
                // A padding modifier on an empty Spacer gives it 20dp of height.
                Spacer(modifier = Modifier.padding(top = 20.dp))
                // The OK image does the same thing as the close icon, so either one dismisses the
                // dialog.
                Image(
                    painter = painterResource(id = R.drawable.button_ok),
                    contentDescription = "",
                    modifier = Modifier
                        .wrapContentSize()
                        .clickable { clickListener.onDonationCloseBtClick() }
                )
            }
        }
    }
}

/**
 * Builds the message as first part, green balance text, second part, green need text, and third
 * part. With balance 30, the only_points resource is formatted with 30 and that result is shown in
 * green.
 */
@Composable
private fun donationTextWithPoints(points: MainPageState.NotEnoughPoints): AnnotatedString {
    val onlyPointsText = stringResource(id = R.string.only_points, points.balance)
    val needPointsText = stringResource(id = R.string.need_points)
    val firstPart = stringResource(id = R.string.not_enough_points_text_1)
    val secondPart = stringResource(id = R.string.not_enough_points_text_2)
    val thirdPart = stringResource(id = R.string.not_enough_points_text_3)
    return buildAnnotatedString {
        append(firstPart)
        withStyle(style = SpanStyle(color = green)) {
            append(onlyPointsText)
        }
        append(secondPart)
        withStyle(style = SpanStyle(color = green)) {
            append(needPointsText)
        }
        append(thirdPart)
    }
}
