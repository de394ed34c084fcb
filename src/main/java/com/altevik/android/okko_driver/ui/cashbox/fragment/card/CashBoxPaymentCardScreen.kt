/*
 * Draws the card payment screen: a toolbar, a scrollable middle part with the company name, scan
 * result and card, and below them either the capacity and amount fields with a pay button or a
 * warning with a confirm button. PaymentCardScreen is the entry point; it takes a
 * CashBoxPaymentCardScreenState and a dispatch callback, and every user action leaves the screen
 * as a PaymentCardUiEvent: Cancel from the toolbar, Pay from the input block, Apply from the
 * confirm button. The single flag state.isConfirmationMode chooses between the two layouts in both
 * MiddleSection and BottomSection. InputBlock compares the card's balances with the requested
 * litters and kop to colour the fields red and to hide the pay button; the only state it keeps is
 * the last focused field and the shake animation.
 */
package com.altevik.android.okko_driver.ui.cashbox.fragment.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.cashbox.fragment.card.model.PaymentCardUiEvent
import com.altevik.android.okko_driver.ui.model.CardType
import com.altevik.android.okko_driver.ui.model.CardUiModel
import com.altevik.android.okko_driver.ui.model.FuelCardType
import com.altevik.android.okko_driver.ui.payment.fragment.card.model.CashBoxPaymentCardScreenState
import com.altevik.android.okko_driver.ui.payment.fragment.card.model.InputField
import com.altevik.android.okko_driver.ui.payment.fragment.card.model.PaymentCardError
import com.altevik.android.okko_driver.ui.theme.accentMainColor
import com.altevik.android.okko_driver.ui.theme.backgroundColor
import com.altevik.android.okko_driver.ui.theme.cardLabelStyle
import com.altevik.android.okko_driver.ui.theme.grayColor
import com.altevik.android.okko_driver.ui.theme.grayInput
import com.altevik.android.okko_driver.ui.theme.promptStyleRed
import com.altevik.android.okko_driver.ui.theme.red
import com.altevik.android.okko_driver.ui.theme.transparent
import com.altevik.android.okko_driver.ui.theme.whiteColor
import com.altevik.android.okko_driver.ui.theme.dpToSp
import com.altevik.android.okko_driver.ui.view.compose.CardItemView
import com.altevik.android.okko_driver.ui.view.compose.CompanyName
import com.altevik.android.okko_driver.ui.view.compose.ScanParseResultItem
import com.altevik.android.okko_driver.ui.view.compose.PositiveButton
import com.altevik.android.okko_driver.ui.view.compose.ShakeConfig
import com.altevik.android.okko_driver.ui.view.compose.Toolbar
import com.altevik.android.okko_driver.ui.view.compose.WarningMessageBlock
import com.altevik.android.okko_driver.ui.view.compose.rememberShakeController
import com.altevik.android.okko_driver.ui.view.compose.shakeable
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Stacks the company name, scan result and card, each preceded by a 16dp spacer and inset 16dp
 * horizontally, then puts either the warning block or InputBlock at the end. The modifier passed
 * in carries the scroll and weight from PaymentCardScreen, so this whole column is the part of the
 * screen that scrolls.
 */
@Composable
private fun MiddleSection(
    modifier: Modifier,
    state: CashBoxPaymentCardScreenState,
    fuelCardType: FuelCardType,
    dispatch: (PaymentCardUiEvent) -> Unit
) {
    Column(
        modifier,
        Arrangement.Top,
        Alignment.Start
    ) {

        Spacer(modifier = Modifier.height(16.dp))
        CompanyName(
            state.companyName,
            Modifier.padding(horizontal = 16.dp)
        )

        Spacer(modifier = Modifier.height(16.dp))
        ScanParseResultItem(
            state.scanResult,
            Modifier.padding(horizontal = 16.dp)
        )

        Spacer(modifier = Modifier.height(16.dp))
        // isBalanceError is true for any error except EMPTY_FIELDS. A null error gives false,
        // EMPTY_FIELDS gives false, and any other PaymentCardError gives true, so the card view is
        // marked only for balance-type problems and not for empty input.
        CardItemView(
            Modifier.padding(horizontal = 16.dp),
            state.card,
            fuelType = fuelCardType,
            isBalanceError = state.error != null && state.error != PaymentCardError.EMPTY_FIELDS
        )

        Spacer(modifier = Modifier.height(16.dp))

        // In confirmation mode the inputs and pay button are gone and the confirm button comes
        // from BottomSection, which reads the same flag; both branches must stay keyed on
        // isConfirmationMode or the screen could show both buttons or neither.
        if (state.isConfirmationMode) {
            WarningMessageBlock(
                Modifier.padding(horizontal = 16.dp),
                message = stringResource(R.string.warning_payment_message)
            )

        } else {
            // isAmountVisible is true only for CardType.Uah cards, so other card types see just
            // the capacity field. state.ml is passed as litters and the pay click is turned into
            // PaymentCardUiEvent.Pay here.
            InputBlock(
                capacity = state.capacity,
                amount = state.amount,
                isAmountVisible = state.card.cardType is CardType.Uah,
                error = state.error,
                onPaymentClicked = { dispatch(PaymentCardUiEvent.Pay) },
                cardState = state.card,
                litters = state.ml,
                kop = state.kop,
                fuelCardType = fuelCardType
            )
        }
    }
}

/**
 * Arrangement.SpaceBetween pins the toolbar to the top and BottomSection to the bottom, while
 * MiddleSection takes the remaining height through its weight. The fuel card type used for balance
 * lookups comes from the scan result, not from the card.
 */
@Composable
fun PaymentCardScreen(
    state: CashBoxPaymentCardScreenState,
    dispatch: (PaymentCardUiEvent) -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    Column(
        Modifier
            .fillMaxSize()
            .background(backgroundColor),
        Arrangement.SpaceBetween,
        Alignment.Start
    ) {

        // The toolbar's back action dispatches Cancel; the screen does not close itself.
        Toolbar(stringResource(R.string.payment_with_card)) {
            dispatch(PaymentCardUiEvent.Cancel)
        }

        // Any scroll interaction hides the keyboard
        val scrollState = rememberScrollState()
        // scrollState is remembered, so this key stays the same across recompositions and the
        // collector starts once. launchIn(this) runs the collection in the effect's scope, which
        // is cancelled when the screen leaves composition, so the listener does not outlive the
        // screen.
        LaunchedEffect(scrollState) {
            scrollState.interactionSource.interactions.onEach {
                keyboardController?.hide()
            }.launchIn(this)
        }
        // weight(1f) gives the middle section whatever height the toolbar and bottom section
        // leave, and verticalScroll lets its content scroll inside that height when it is taller.
        MiddleSection(
            Modifier
                .verticalScroll(scrollState)
                .weight(1f),
            state,
            state.scanResult.fuelType,
            dispatch
        )
        // In input mode BottomSection draws nothing, so this padding only takes effect around the
        // confirm button.
        BottomSection(
            Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            state,
            dispatch
        )
    }

}

/**
 * Emits nothing unless state.isConfirmationMode is true; then it shows a single full-width confirm
 * button that dispatches Apply.
 */
@Composable
private fun BottomSection(
    modifier: Modifier = Modifier,
    state: CashBoxPaymentCardScreenState,
    dispatch: (PaymentCardUiEvent) -> Unit
) {
    if (state.isConfirmationMode) {
        Column(
            modifier,
            Arrangement.Bottom,
            Alignment.Start
        ) {
            PositiveButton(
                Modifier.fillMaxWidth(),
                stringResource(R.string.confirm)
            ) { dispatch(PaymentCardUiEvent.Apply) }
        }
    }
}

/**
 * capacity and amount arrive as ready-made display strings, while litters and kop arrive as
 * numbers used only for the balance checks, so the caller must keep each pair in agreement. The
 * fields are disabled, so the user cannot type here; the block only shows values, errors and the
 * pay button.
 */
@Composable
private fun InputBlock(
    capacity: String,
    amount: String,
    isAmountVisible: Boolean,
    error: PaymentCardError?,
    onPaymentClicked: () -> Unit,
    cardState: CardUiModel,
    litters: Int,
    kop: Int,
    fuelCardType: FuelCardType
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Decides which field may show isError. It starts as null, is cleared again whenever the error
    // is EMPTY_FIELDS, and the amount field's focus listener is the only code here that assigns it
    // a value.
    var lastFocusField by remember {
        mutableStateOf<InputField?>(null)
    }
    val shakeController = rememberShakeController()

    // This check sits in the composition body, so a shake is requested on every recomposition of
    // InputBlock while the error stays EMPTY_FIELDS, not only when the error first appears.
    // Clearing lastFocusField makes both isError flags false, so empty input is shown by the shake
    // rather than by red fields.
    if (error == PaymentCardError.EMPTY_FIELDS) {
        shakeController.shake(
            ShakeConfig(
                iterations = 5,
                translateX = 5f,
            )
        )
        lastFocusField = null
    }

    // Only Uah cards are checked against money. The balance must be at least kop, so a balance
    // of 10000 with kop 10000 passes, and 9999 counts as insufficient. A null balance
    // list, or no entry for fuelCardType, also gives false. Every other card type passes.
    val uahAvailable = when (cardState.cardType) {

        is CardType.Uah -> {
            // firstOrNull takes the first balance entry whose fuelType equals fuelCardType, so if
            // the list holds two entries for the same type, later ones are ignored.
            cardState.uahCardBalances
                ?.firstOrNull { it.fuelType == fuelCardType }
                ?.balanceKop
                ?.let { balanceKop ->
                    (balanceKop >= kop)
                } ?: false
        }

        else -> {
            true
        }
    }

    // Only Litter cards are checked against volume, using the same comparison. mlBalance
    // 20000 with litters 20000 gives true, and a null mlBalance gives false. Other card types
    // pass.
    val litresAvailable = when (cardState.cardType) {
        is CardType.Litter -> {
            // The null test runs first and short-circuits, so a null mlBalance never reaches the
            // comparison and the result is false.
            if (cardState.mlBalance != null && cardState.mlBalance >= litters) {
                true
            } else {
                false
            }
        }

        else -> true
    }


    // A white card with 6dp corners and the default elevated shadow, inset 16dp from the screen
    // edges, holding both fields and the pay button.
    Card(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(6.dp),
        colors = CardDefaults.cardColors(
            containerColor = whiteColor,
        ),
        elevation = CardDefaults.elevatedCardElevation(),
    ) {

        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // shakeable on this row moves both fields together when the controller shakes.
            // Alignment.Bottom lines the label columns and the icon up along their bottom edges.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp)
                    .shakeable(shakeController),
                verticalAlignment = Alignment.Bottom
            ) {
                // With an amount field the capacity column shares the row equally through
                // weight(1f); without one it gets a fixed 180dp width and the rest of the row
                // stays empty.
                Column(
                    modifier = if (isAmountVisible) Modifier.weight(1f) else Modifier.width(180.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Text(
                        text = stringResource(R.string.title_number_of_liters),
                        fontSize = dpToSp(12.dp),
                        lineHeight = dpToSp(18.dp),
                        letterSpacing = dpToSp(0.2.dp),
                        style = cardLabelStyle
                    )

                    Column(
                        Modifier
                            .fillMaxWidth()
                            .background(backgroundColor, RoundedCornerShape(12.dp))
                            .padding(top = 8.dp)
                    ) {
                        // remember is keyed on capacity, so a new TextFieldValue is built only
                        // when the string changes. The selection is collapsed at the end of the
                        // text: "12.50" gives TextRange(5), and an empty string gives
                        // TextRange(0).
                        val capacityValue = remember(capacity) {
                            TextFieldValue(
                                capacity,
                                selection = TextRange(capacity.length.takeIf { it > 0 } ?: 0)
                            )
                        }
                        // Display-only field: edits are ignored
                        TextField(
                            value = capacityValue,
                            onValueChange = {},
                            modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp),
                            enabled = false,
                            keyboardOptions = KeyboardOptions(
                                keyboardType =
                                    KeyboardType.Number
                            ),

                            isError = error != null && lastFocusField == InputField.CAPACITY,
                            colors = TextFieldDefaults.colors(
                                disabledIndicatorColor = transparent,
                                focusedContainerColor = transparent,
                                unfocusedContainerColor = transparent,
                                disabledContainerColor = transparent,
                                errorContainerColor = transparent,
                                cursorColor = accentMainColor,
                                selectionColors = TextSelectionColors(Color.Transparent, Color.Transparent),
                                focusedIndicatorColor = Color.Transparent,
                                unfocusedIndicatorColor = Color.Transparent,
                                unfocusedTextColor = grayInput,
                                focusedTextColor = MaterialTheme.colorScheme.onBackground,
                                errorTextColor = red,
                                errorCursorColor = red,
                                errorIndicatorColor = Color.Transparent,
                                disabledTextColor = if (litresAvailable) MaterialTheme.colorScheme.onBackground else red
                            ),
                            textStyle = TextStyle(
                                fontSize = 24.sp,
                                lineHeight = 32.sp,
                                fontFamily = FontFamily(Font(R.font.rotondac)),
                                fontWeight = FontWeight(700),
                                letterSpacing = 0.2.sp
                            ),
                            keyboardActions = KeyboardActions(
                                onDone = {
                                    keyboardController?.hide()
                                    focusManager.clearFocus()
                                }
                            ),
                            singleLine = true
                        )
                        // The field below is disabled, so its disabledTextColor is the colour
                        // actually shown; it and this divider both turn red when litresAvailable
                        // is false.
                        HorizontalDivider(
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp),
                            thickness = 1.dp,
                            color = if (litresAvailable) grayInput else red
                        )
                        // The fixed 12dp height reserves room for the message whether or not it
                        // shows, so the field and the pay button do not shift when the error
                        // appears. A 2dp spacer plus a text line of 10sp fits inside it.
                        Column(
                            Modifier
                                .fillMaxWidth()
                                .height(12.dp)
                                .padding(horizontal = 16.dp)
                        ) {
                            // Shown only for Litter cards whose mlBalance is null or smaller than
                            // litters; for every other card type litresAvailable is true.
                            if (!litresAvailable) {
                                Spacer(modifier = Modifier.height(2.dp))
                                Text(
                                    text = stringResource(R.string.error_message_insufficient_litters),
                                    fontSize = 8.sp,
                                    lineHeight = 10.sp,
                                    style = promptStyleRed
                                )
                            }
                        }

                        // Leaves a 4dp gap below the message area inside the rounded background.
                        Spacer(modifier = Modifier.height(4.dp))
                    }
                }

                // Only Uah cards get the equals icon and the amount field; for them
                // litresAvailable is always true, so only the amount side can turn red.
                if (isAmountVisible) {
                    Spacer(modifier = Modifier.width(8.dp))
                    // The row aligns its children to the bottom, so the 32dp bottom padding lifts
                    // the icon above the divider and message area and places it beside the field
                    // values. The empty contentDescription means no label is given for the icon.
                    Icon(
                        painterResource(R.drawable.ic_equalse),
                        contentDescription = "",
                        tint = grayColor,
                        modifier = Modifier
                            .padding(bottom = 32.dp)
                            .width(24.dp)
                            .height(24.dp)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // weight(1f) here matches the capacity column's weight, so the two fields
                    // split the width left after the icon and spacers equally.
                    Column(
                        Modifier
                            .weight(1f),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        Text(
                            text = stringResource(R.string.title_amount_of_replenishment_uan2),
                            fontSize = dpToSp(12.dp),
                            lineHeight = dpToSp(18.dp),
                            letterSpacing = dpToSp(0.2.dp),
                            style = cardLabelStyle
                        )

                        Column(
                            Modifier
                                .fillMaxWidth()
                                .background(backgroundColor, RoundedCornerShape(12.dp))
                                .padding(top = 8.dp)
                        ) {
                            // Built the same way as the capacity value: "150.00" gives a collapsed
                            // selection at TextRange(6), and it is rebuilt only when amount
                            // changes.
                            val amountValue = remember(amount) {
                                TextFieldValue(
                                    amount,
                                    selection = TextRange(amount.length.takeIf { it > 0 } ?: 0)
                                )
                            }
                            // Display-only field: edits are ignored
                            TextField(
                                value = amountValue,
                                modifier = Modifier
                                    .padding(horizontal = 0.dp, vertical = 0.dp)
                                    .onFocusChanged {
                                        // Stores AMOUNT when this field reports focus, so a later
                                        // non-null error can mark this field through isError.
                                        // Losing focus does not clear the value; only EMPTY_FIELDS
                                        // does.
                                        if (it.isFocused) {
                                            lastFocusField = InputField.AMOUNT
                                        }
                                    },
                                enabled = false,
                                keyboardActions = KeyboardActions(
                                    onDone = {
                                        keyboardController?.hide()
                                        focusManager.clearFocus()
                                    }
                                ),
                                keyboardOptions = KeyboardOptions(
                                    keyboardType =
                                        KeyboardType.Number
                                ),

                                isError = error != null && lastFocusField == InputField.AMOUNT,
                                colors = TextFieldDefaults.colors(
                                    disabledIndicatorColor = transparent,
                                    focusedContainerColor = transparent,
                                    unfocusedContainerColor = transparent,
                                    disabledContainerColor = transparent,
                                    errorContainerColor = transparent,
                                    cursorColor = accentMainColor,
                                    selectionColors = TextSelectionColors(Color.Transparent, Color.Transparent),
                                    focusedIndicatorColor = Color.Transparent,
                                    unfocusedIndicatorColor = Color.Transparent,
                                    unfocusedTextColor = grayInput,
                                    focusedTextColor = MaterialTheme.colorScheme.onBackground,
                                    errorTextColor = red,
                                    errorCursorColor = red,
                                    errorIndicatorColor = Color.Transparent,
                                    disabledTextColor = if (uahAvailable) MaterialTheme.colorScheme.onBackground else red
                                ),
                                textStyle = TextStyle(
                                    fontSize = 24.sp,
                                    lineHeight = 32.sp,
                                    fontFamily = FontFamily(Font(R.font.rotondac)),
                                    fontWeight = FontWeight(700),
                                    letterSpacing = 0.2.sp
                                ),
                                onValueChange = {},
                                singleLine = true
                            )
                            // As with capacity, the field is disabled, so disabledTextColor and
                            // this divider carry the state: both turn red when uahAvailable is
                            // false.
                            HorizontalDivider(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp),
                                thickness = 1.dp,
                                color = if (uahAvailable) grayInput else red
                            )
                            // Same fixed 12dp area as under the capacity field, so both columns
                            // keep the same height whether or not either message shows.
                            Column(
                                Modifier
                                    .fillMaxWidth()
                                    .height(12.dp)
                                    .padding(horizontal = 16.dp)
                            ) {
                                // Shown only for Uah cards whose balance for fuelCardType is
                                // missing or below kop; other card types always have uahAvailable
                                // true.
                                if (!uahAvailable) {
                                    Spacer(modifier = Modifier.height(2.dp))
                                    Text(
                                        text = stringResource(R.string.error_message_insufficient_funds),
                                        fontSize = 8.sp,
                                        lineHeight = 10.sp,
                                        style = promptStyleRed
                                    )
                                }
                            }

                            // Trailing 4dp gap so the amount field's background ends level with
                            // the capacity field's.
                            Spacer(modifier = Modifier.height(4.dp))
                        }
                    }
                }
            }

            // The button appears only when both checks pass. A Uah card with balanceKop 9999 and
            // kop 10000 gives uahAvailable false, so there is no button; a Litter card whose
            // mlBalance covers litters shows it; any other card type always shows it, because both
            // flags default to true.
            if (litresAvailable && uahAvailable) {
                PositiveButton(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp),
                    stringResource(R.string.title_pay)
                ) { onPaymentClicked() }
            }
        }
    }
}
