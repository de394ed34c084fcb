/*
 * Renders the full-tank bottom sheet body and routes its two actions. The composable stacks a
 * close icon, a title, a description and a confirm button inside the caller's column. The close
 * icon and the button each hand off to a private helper that launches on the caller's coroutine
 * scope. Each helper logs a click event chosen by card type, suspends until the sheet hides, and
 * only then calls the dismiss or apply callback. The sheet state and the callbacks are shared
 * through the parameters.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.altevik.android.okko_driver.ui.payment.fragment.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics
import com.altevik.android.okko_driver.ui.model.CardType
import com.altevik.android.okko_driver.ui.theme.backgroundColor2
import com.altevik.android.okko_driver.ui.theme.green
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * This is an extension on ColumnScope, so it can be placed directly inside the sheet's column. The
 * scope must outlive the click so the launched hide can finish. Analytics may be null; in that
 * case only the logging is skipped.
 */
@Composable
internal fun ColumnScope.FullTankBottomDialogContent(
    scope: CoroutineScope,
    analytics: OkkoDriverAnalytics?,
    cardType: CardType,
    sheetState: SheetState,
    onDismissClicked: () -> Unit,
    onApplyClicked: () -> Unit,
) {
    // The bottom padding is 40dp, against 16dp on the other sides, which leaves extra room below
    // the button.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Aligning End overrides the column's Start alignment and puts the close icon at the right
        // edge. ContentScale.None draws the drawable at its own size inside the 32dp tap area.
        Image(
            modifier = Modifier
                .width(width = 32.dp)
                .height(height = 32.dp)
                .align(Alignment.End)
                .clickable {
                    // This handler only starts a coroutine and returns at once. The dismiss
                    // callback fires later, after the hide animation.
                    scope.closeFullTankSheet(
                        analytics = analytics,
                        cardType = cardType,
                        sheetState = sheetState,
                        onDismissClicked = onDismissClicked
                    )
                },
            painter = painterResource(R.drawable.ic_close),
            contentDescription = "image description",
            contentScale = ContentScale.None
        )
        Spacer(modifier = Modifier.height(height = 12.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.full_tank_dialog_title),
            style = TextStyle(
                fontSize = 24.sp,
                fontWeight = FontWeight.W700,
                color = MaterialTheme.colorScheme.onBackground,
                fontFamily = FontFamily(Font(R.font.rotondac_bold)),
                letterSpacing = 0.2.sp,
                lineHeight = 32.sp
            )
        )
        Spacer(modifier = Modifier.height(height = 8.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.full_tank_dialog_description),
            style = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.W400,
                color = MaterialTheme.colorScheme.onBackground,
                fontFamily = FontFamily(Font(R.font.plumb_regular)),
                lineHeight = 20.sp
            )
        )
        Spacer(modifier = Modifier.height(height = 16.dp))
        // The border and the background use the same 6dp rounded shape, so the green outline and
        // the fill line up. The 10dp padding is applied inside them.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = green,
                    shape = RoundedCornerShape(6.dp)
                )
                .background(
                    color = backgroundColor2,
                    shape = RoundedCornerShape(6.dp)
                )
                .padding(10.dp),
            content = {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.full_tank_dialog_button_text),
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W500,
                        color = green,
                        textAlign = TextAlign.Center,
                        fontFamily = FontFamily(Font(R.font.plumb_regular)),
                        lineHeight = 24.sp
                    )
                )
            },
            onClick = {
                scope.applyFullTankSheet(
                    analytics = analytics,
                    cardType = cardType,
                    sheetState = sheetState,
                    onApplyClicked = onApplyClicked
                )
            }
        )
    }
}

// Logs the close click for the card type, hides the sheet and then dismisses the dialog.
private fun CoroutineScope.closeFullTankSheet(
    analytics: OkkoDriverAnalytics?,
    cardType: CardType,
    sheetState: SheetState,
    onDismissClicked: () -> Unit,
) {
    // The work runs in a launched coroutine because hide suspends. If the scope is cancelled
    // before hide completes, the dismiss callback never runs.
    launch {
        analytics?.click(
            when (cardType) {
                // The when must cover every CardType, so a new card type fails to compile until it
                // is given an event. Litter is matched by type and the others by equality, and
                // Unknown logs a generic event.
                CardType.TokaUah -> Click.PAY_CASHCARD_TOKA_PAYMENTFULL_POPUP_CLOSE
                is CardType.Litter -> Click.PAY_LITERSCARD_PAYMENTFULL_POPUP_CLOSE
                CardType.Uah -> Click.PAY_CASHCARD_PAYMENTFULL_POPUP_CLOSE
                CardType.Unknown -> Click.UNKNOWN_CLICK_EVENT
            }
        )
        sheetState.hide()
        // This is called only after hide returns, so the sheet is fully hidden before the caller
        // tears it down.
        onDismissClicked()
    }
}

// Logs the confirm click for the card type, hides the sheet and then applies the full tank choice.
private fun CoroutineScope.applyFullTankSheet(
    analytics: OkkoDriverAnalytics?,
    cardType: CardType,
    sheetState: SheetState,
    onApplyClicked: () -> Unit,
) {
    // This follows the same launch, log, hide and callback order as closing, but uses the confirm
    // events and the apply callback.
    launch {
        analytics?.click(
            when (cardType) {
                CardType.TokaUah -> Click.PAY_CASHCARD_TOKA_PAYMENTFULL_POPUP_CONFIRM
                is CardType.Litter -> Click.PAY_LITERSCARD_PAYMENTFULL_POPUP_CONFIRM
                CardType.Uah -> Click.PAY_CASHCARD_PAYMENTFULL_POPUP_CONFIRM
                CardType.Unknown -> Click.UNKNOWN_CLICK_EVENT
            }
        )
        sheetState.hide()
        // This runs only once the sheet has hidden. If analytics is null, the sheet still hides
        // and this still runs.
        onApplyClicked()
    }
}
