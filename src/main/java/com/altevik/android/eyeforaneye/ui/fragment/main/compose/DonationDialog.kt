/*
 * Draws a donation overlay that appears only while the page state is a donation state, and lets
 * the player pick an amount in steps of 100 before donating it. DonationDialog owns the chosen
 * amount as a remembered int state and passes it to Calculator. Calculator changes that amount and
 * keeps the minus and plus buttons' enabled flags in step with it and with the balance.
 * donationTextWithPoints builds the balance line with the points figure highlighted. The close,
 * donate and step buttons report back through GameOnClick.
 */
package com.altevik.android.eyeforaneye.ui.fragment.main.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.altevik.android.eyeforaneye.R
import com.altevik.android.eyeforaneye.ui.fragment.main.GameOnClick
import com.altevik.android.eyeforaneye.ui.fragment.main.enam.MainPageState
import com.altevik.android.eyeforaneye.ui.theme.dpToSp
import com.altevik.android.eyeforaneye.ui.theme.green
import com.altevik.android.eyeforaneye.ui.theme.pixelStyleGray
import com.altevik.android.eyeforaneye.ui.theme.pixelStyleWhite

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import kotlinx.coroutines.launch

/**
 * Emits nothing unless the current state is MainPageState.Donation. The points passed on donate
 * are read from donationValue only at click time, so they reflect the last step the player made.
 */
@Composable
fun DonationDialog(modifier: Modifier, gameState: State<MainPageState>, clickListener: GameOnClick) {
    val localState = gameState.value

    if (localState is MainPageState.Donation) {
        val donationBalance = localState.balance
        // Because this remember sits inside the Donation branch, it is dropped when the state
        // leaves Donation. Reopening the dialog therefore starts again from 100.
        val donationValue = remember { mutableIntStateOf(100) }

        // Full-screen half-transparent black layer that dims the page behind the centred dialog
        // box.
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.50f)),
            contentAlignment = Alignment.TopStart
        ) {
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .wrapContentSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // matchParentSize stretches the background to whatever size the column below
                // measures to, instead of the image setting the box size.
                Image(
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.FillBounds,
                    painter = painterResource(R.drawable.bg_donation_box),
                    contentDescription = null,
                )
                Image(
                    painter = painterResource(R.drawable.ic_donation_close),
                    contentDescription = "",
                    contentScale = ContentScale.None,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .wrapContentSize()
                        .padding(top = 24.dp, end = 24.dp)
                        .clickable {
                            clickListener.onDonationCloseBtClick()
                        }
                )

                Column(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .wrapContentSize()
                        .padding(start = 32.dp, top = 52.dp, end = 32.dp, bottom = 40.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(id = R.string.donate_to_dronopad),
                        fontSize = dpToSp(14.dp),
                        textAlign = TextAlign.Center,
                        modifier = Modifier,
                        lineHeight = dpToSp(24.dp),
                        style = pixelStyleWhite
                    )

                    Spacer(modifier = Modifier.size(16.dp))

                    Text(
                        text = stringResource(R.string.attempt_cost),
                        fontSize = dpToSp(10.dp),
                        textAlign = TextAlign.Center,
                        modifier = Modifier,
                        lineHeight = dpToSp(20.dp),
                        style = pixelStyleGray
                    )

                    Spacer(modifier = Modifier.size(12.dp))

                    // The balance sentence, with the points figure drawn in green by
                    // donationTextWithPoints.
                    Text(
                        text = donationTextWithPoints(state = localState),
                        fontSize = dpToSp(10.dp),
                        textAlign = TextAlign.Center,
                        modifier = Modifier,
                        lineHeight = dpToSp(20.dp),
                        style = pixelStyleGray
                    )

                    Spacer(
                        modifier = Modifier.padding(top = 20.dp)
                    )

                    // The column is passed as the receiver so Calculator can centre its row, since
                    // align is only reachable inside ColumnScope.
                    Calculator(this, donationValue, donationBalance, clickListener)

                    Spacer(
                        modifier = Modifier.padding(top = 28.dp)
                    )

                    Image(painter = painterResource(R.drawable.bt_donate_enabled),
                        contentDescription = "",
                        modifier = Modifier
                            .wrapContentSize()
                            .clickable {
                                // Sends the amount exactly as shown on the stepper. No balance
                                // check is made here, so the limit comes only from the plus
                                // button's enabled rule.
                                clickListener.onDonationBtClick(
                                    points = donationValue.intValue
                                )
                            }
                    )
                }
            }
        }
    }
}

/**
 * A minus/amount/plus stepper that writes directly into the caller's MutableIntState, so the
 * dialog sees each change without a callback.
 */
@Composable
private fun Calculator(
    scope: ColumnScope,
    state: MutableIntState,
    balance: Int,
    click: GameOnClick
) {
    // The amount never drops below 100. From 200 one minus step gives 100, and then this check
    // turns false.
    val isMinusButtonEnabled: () -> Boolean = {
        state.intValue > 100
    }

    // The cap is balance / 100 using integer division. A balance of 50000 gives a cap of 500: at
    // 400 plus is still allowed (500 <= 500), but at 500 it is not. A balance of 49999 gives a cap
    // of 499, which stops the stepper at 400.
    val isPlusButtonEnabled: () -> Boolean = {
        state.intValue + 100 <= balance / 100
    }

    // Flags kept as separate state so the icon choice and the clickable enabled flag recompose
    // when they flip.
    val isMinuceBtActive = remember { mutableStateOf(isMinusButtonEnabled()) }
    val isPlusBtActive = remember { mutableStateOf(isPlusButtonEnabled()) }

    // Scope tied to this composable, so pending step notifications are cancelled if the stepper
    // leaves the composition.
    val coroutine = rememberCoroutineScope()

    // Recomputes both flags from the current amount and balance. It is called right after each
    // step and again at the end of every composition, so a balance change arriving from the dialog
    // also updates the buttons.
    val syncStates = remember(
        isPlusButtonEnabled,
        isMinusButtonEnabled
    ) {
        {
            isPlusBtActive.value = isPlusButtonEnabled()
            isMinuceBtActive.value = isMinusButtonEnabled()
        }
    }

    // scope.run gives access to ColumnScope's align, centring the row within the dialog column.
    Row(
        modifier = scope.run { Modifier.align(Alignment.CenterHorizontally) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Image(
            painter = painterResource(
                id = if (isMinuceBtActive.value)
                    R.drawable.ic_minuc_active
                else R.drawable.ic_minuc_inactive
            ),
            contentDescription = "",
            modifier = Modifier
                .wrapContentSize()
                .clickable(
                    enabled = isMinuceBtActive.value,
                    onClick = {
                        state.intValue -= 100
                        syncStates()

                        coroutine.launch {
                            // The notification is launched after the amount and flags have been
                            // updated, so it runs once the click handler has returned, on the
                            // composition's scope.
                            click.onDonationUpDownBtClick()
                        }
                    }
                )
        )
        // Shows the chosen amount in the same units as the balance / 100 cap.
        Text(
            text = state.intValue.toString(),
            fontSize = dpToSp(14.dp),
            modifier = Modifier.padding(horizontal = 18.dp),
            lineHeight = dpToSp(24.dp),
            textAlign = TextAlign.Center,
            style = pixelStyleWhite
        )
        Image(
            painter = painterResource(
                id = if (isPlusBtActive.value)
                    R.drawable.ic_plus_active
                else R.drawable.ic_plus_inactive
            ),
            contentDescription = "",
            modifier = Modifier
                .wrapContentSize()
                .clickable(
                    enabled = isPlusBtActive.value,
                    onClick = {
                        state.intValue += 100
                        syncStates()

                        coroutine.launch {
                            click.onDonationUpDownBtClick()
                        }
                    }
                )
        )
    }

    // Re-evaluate the button states on every composition
    syncStates()
}

@Composable
private fun donationTextWithPoints(state: MainPageState.Donation): AnnotatedString {
    // Divides the balance by 100, groups thousands with a US comma and then swaps commas for
    // spaces. For example 1234500 gives 12345, then "12,345", then "12 345".
    val formattedPoints = DecimalFormat("#,###", DecimalFormatSymbols(Locale.US)).format(state.balance / 100).replace(",", " ")
    val pointsLabel = stringResource(
        R.string.points_count,
        formattedPoints
    )
    // The points label is formatted into the full sentence, so the sentence resource is expected
    // to contain the label verbatim for the split below.
    val text = stringResource(
        R.string.donation_text_with_points,
        pointsLabel
    )
    return buildAnnotatedString {
        // Splits the sentence around the first occurrence of the label, so only that occurrence is
        // coloured.
        append(text.substringBefore(pointsLabel))
        withStyle(style = SpanStyle(color = green)) {
            append(pointsLabel)
        }
        // Adds back whatever follows the label, keeping the sentence in its original order.
        append(text.substringAfter(pointsLabel))
    }

}
