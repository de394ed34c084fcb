/*
 * Renders the card-payment screen as stateless composables driven by PaymentCardScreenState,
 * reporting every user action upward as a PaymentCardUiEvent through onEvent instead of changing
 * state locally. PaymentCardScreen stacks a toolbar, a scrollable middle section and a bottom
 * section, and draws a full-tank bottom sheet over them. isConfirmationMode decides the layout:
 * when it is off, the middle section shows an input block with capacity and amount fields, a
 * divider and a full-tank button; when it is on, it shows a warning and the bottom section shows a
 * confirm button. Local UI state is limited to scroll, focus, shake and sheet state, and analytics
 * is used only when the full-tank sheet appears.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.card

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics
import com.altevik.android.okko_driver.analytics.Page
import com.altevik.android.okko_driver.ui.model.CardType
import com.altevik.android.okko_driver.ui.model.FuelCardType
import com.altevik.android.okko_driver.ui.payment.fragment.card.model.InputField
import com.altevik.android.okko_driver.ui.payment.fragment.card.model.PaymentCardError
import com.altevik.android.okko_driver.ui.payment.fragment.card.model.PaymentCardScreenState
import com.altevik.android.okko_driver.ui.payment.fragment.card.model.PaymentCardUiEvent
import com.altevik.android.okko_driver.ui.theme.backgroundColor
import com.altevik.android.okko_driver.ui.theme.grayColor
import com.altevik.android.okko_driver.ui.theme.green
import com.altevik.android.okko_driver.ui.theme.greyMedium
import com.altevik.android.okko_driver.ui.theme.whiteColor
import com.altevik.android.okko_driver.ui.view.compose.CardItemView
import com.altevik.android.okko_driver.ui.view.compose.CompanyName
import com.altevik.android.okko_driver.ui.view.compose.PaymentUiItem
import com.altevik.android.okko_driver.ui.view.compose.PositiveButton
import com.altevik.android.okko_driver.ui.view.compose.ShakeConfig
import com.altevik.android.okko_driver.ui.view.compose.Toolbar
import com.altevik.android.okko_driver.ui.view.compose.WarningMessageBlock
import com.altevik.android.okko_driver.ui.view.compose.rememberShakeController
import com.altevik.android.okko_driver.ui.view.compose.shakeable
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Root screen, rebuilt from state on every recomposition. The toolbar's back action sends Cancel.
 * The full-tank sheet is placed after the Column, so it takes no part in the column's SpaceBetween
 * arrangement.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PaymentCardScreen(
    state: PaymentCardScreenState,
    analytics: OkkoDriverAnalytics,
    onEvent: (PaymentCardUiEvent) -> Unit
) {
    // The controller can be null when no software keyboard controller is available, which is why
    // each hide call below uses a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    val scope = rememberCoroutineScope()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Toolbar(
            title = stringResource(id = R.string.payment_with_card),
            onBackClick = { onEvent(PaymentCardUiEvent.Cancel) }
        )

        // Hides the keyboard when the user interacts with the scrollable content
        val scrollState = rememberScrollState().apply {
            // Keyed on the ScrollState itself, so collection starts once and restarts only if a
            // different instance is remembered. Every interaction emitted by the scroll's
            // interaction source hides the keyboard. launchIn(this) runs inside the effect's
            // scope, so collection is cancelled when the screen leaves composition.
            LaunchedEffect(this) {
                interactionSource.interactions
                    .onEach { keyboardController?.hide() }
                    .launchIn(this)
            }
        }

        // weight(1f) gives the middle section all height left over by the toolbar and bottom
        // section, and verticalScroll scrolls within that space. The fuel type comes from the
        // scanned fuel in scanResult, not from the card.
        MiddleSection(
            modifier = Modifier
                .verticalScroll(scrollState)
                .weight(1f),
            state = state,
            onEvent = onEvent,
            type = state.scanResult.fuel.fuelType
        )

        // Outside confirmation mode this emits nothing, so SpaceBetween leaves the middle section
        // stretching to the bottom edge.
        BottomSection(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            state = state,
            onEvent = onEvent
        )
    }

    // Visibility depends only on state.isFullTankDialogVisible. The sheet leaves composition only
    // when the owner of the state clears that flag in response to CloseFullTankConfirmation or
    // FullTank.
    FullTankBottomDialog(
        visible = state.isFullTankDialogVisible,
        type = state.card.cardType,
        analytics = analytics,
        onFullTank = { onEvent(PaymentCardUiEvent.FullTank) },
        onClose = { onEvent(PaymentCardUiEvent.CloseFullTankConfirmation) }
    )
}

/**
 * Shows a full-width confirm button only when isConfirmationMode is true; pressing it sends Apply.
 * In any other mode the composable draws nothing.
 */
@Composable
private fun BottomSection(
    modifier: Modifier = Modifier,
    state: PaymentCardScreenState,
    onEvent: (PaymentCardUiEvent) -> Unit
) {
    if (state.isConfirmationMode) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            PositiveButton(
                Modifier.fillMaxWidth(),
                stringResource(R.string.confirm)
            ) { onEvent(PaymentCardUiEvent.Apply) }
        }
    }
}

/**
 * Two numeric text fields whose values are hoisted: each keystroke is forwarded unchanged through
 * onCapacityChanged or onAmountChanged, and no parsing or validation happens here. Pressing Done
 * on either field hides the keyboard, clears focus and then calls onPay, which the caller maps to
 * Pay.
 */
@Composable
private fun InputBlock(
    capacity: String,
    amount: String,
    isUah: Boolean,
    error: PaymentCardError?,
    onCapacityChanged: (String) -> Unit,
    onAmountChanged: (String) -> Unit,
    onPay: () -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Holds the field that most recently gained focus. It starts as null, and because it sits in
    // remember it survives recomposition but not removal of the block.
    var focusedField by remember {
        mutableStateOf<InputField?>(null)
    }

    val shakeController = rememberShakeController()
    // The shake is requested during composition whenever the error is EMPTY_FIELDS. Both fields
    // are attached to the same controller, so they shake together with 5 iterations and a 5f
    // horizontal offset.
    if (error == PaymentCardError.EMPTY_FIELDS) {
        shakeController.shake(ShakeConfig(iterations = 5, translateX = 5f))
    }

    Card(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(6.dp),
        colors = CardDefaults.cardColors(
            containerColor = whiteColor
        ),
        elevation = CardDefaults.elevatedCardElevation()
    ) {
        Column(
            modifier = Modifier.padding(
                top = 16.dp,
                bottom = 20.dp
            )
        ) {
            // isUah chooses between the two prompt resources: one for UAH cards and one for fuel
            // quantity.
            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text =
                    if (isUah) stringResource(R.string.введіть_необхідну_суму_грн)
                    else stringResource(R.string.введіть_необхідну_кіл_сть_палива_в_л)
            )

            Spacer(modifier = Modifier.height(24.dp))

            // Capacity field. isError is true only for EMPTY_FIELDS, so other error kinds do not
            // turn the field red.
            TextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .shakeable(shakeController)
                    .onFocusChanged { focusState ->
                        if (focusState.isFocused && focusedField != InputField.CAPACITY) {
                            // Written only on gaining focus and only when the value differs, so
                            // losing focus keeps the last value and repeated focus events cause no
                            // state writes.
                            focusedField = InputField.CAPACITY
                        }
                    },
                value = capacity,
                onValueChange = onCapacityChanged,
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Done,
                    keyboardType = KeyboardType.Number
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        keyboardController?.hide()
                        focusManager.clearFocus()
                        onPay()
                    }
                ),
                isError = error == PaymentCardError.EMPTY_FIELDS
            )

            Spacer(modifier = Modifier.height(24.dp))

            Text(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                text = if (isUah) stringResource(R.string.вкажіть_необхідну_кількість_грн) else stringResource(
                    R.string.вкажіть_необхідну_кількість_літрів_палива
                )
            )

            Spacer(modifier = Modifier.height(24.dp))

            // Amount field, configured like the capacity field: the same Done behaviour, the same
            // shake controller and the same error rule.
            TextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .shakeable(shakeController)
                    .onFocusChanged { focusState ->
                        if (focusState.isFocused && focusedField != InputField.AMOUNT) {
                            focusedField = InputField.AMOUNT
                        }
                    },
                value = amount,
                onValueChange = onAmountChanged,
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Done,
                    keyboardType = KeyboardType.Number
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        keyboardController?.hide()
                        focusManager.clearFocus()
                        onPay()
                    }
                ),
                isError = error == PaymentCardError.EMPTY_FIELDS
            )
        }
    }
}

/**
 * Two dividers with weight 1f split the width left over by the label and the two 12dp gaps
 * equally, which keeps the label centred.
 */
@Composable
private fun DividerAnd(
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        HorizontalDivider(
            modifier = Modifier.weight(1f),
            thickness = 1.dp,
            color = grayColor
        )
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = stringResource(R.string.label_and),
            style = TextStyle(
                color = greyMedium,
                fontSize = 16.sp,
                fontWeight = FontWeight(500),
                fontFamily = FontFamily(Font(R.font.plumb_regular)),
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
        )
        Spacer(modifier = Modifier.width(12.dp))
        HorizontalDivider(
            modifier = Modifier.weight(1f),
            thickness = 1.dp,
            color = grayColor
        )
    }
}

/**
 * A green call-to-action button with a tank icon and a title. The green fill comes both from the
 * background modifier and from the container colours, and the disabled colour is also green, so
 * the button looks the same in either enabled state.
 */
@Composable
private fun FullButton(
    modifier: Modifier,
    title: String,
    onClick: () -> Unit
) {
    Button(
        onClick = { onClick() },
        modifier = modifier
            .background(shape = RoundedCornerShape(6.dp), color = green)
            .padding(start = 10.dp, top = 4.dp, end = 10.dp, bottom = 4.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = green,
            disabledContainerColor = green
        ),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Image(
                painter = painterResource(R.drawable.ic_tank),
                contentDescription = "Back",
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp)
                    .padding(horizontal = 2.dp, vertical = 1.dp),
                alignment = Alignment.CenterEnd
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = title,
                style = TextStyle(
                    color = whiteColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = FontFamily(Font(R.font.plumb_medium)),
                    letterSpacing = 0.3.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 16.sp
                )
            )
        }
    }
}

/**
 * Scrollable content: company name, scan result, card summary and then either the inputs or the
 * confirmation warning. type is passed in separately from state for the card view.
 */
@Composable
private fun MiddleSection(
    modifier: Modifier,
    state: PaymentCardScreenState,
    onEvent: (PaymentCardUiEvent) -> Unit,
    type: FuelCardType
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Spacer(modifier = Modifier.height(16.dp))
        CompanyName(
            state.companyName,
            Modifier.padding(horizontal = 16.dp)
        )

        Spacer(modifier = Modifier.height(16.dp))

        PaymentUiItem(
            state.scanResult,
            Modifier.padding(horizontal = 16.dp)
        )

        Spacer(modifier = Modifier.height(16.dp))

        // isBalanceError is true for any error other than null, EMPTY_FIELDS and INITIAL_STATE.
        // For example, EMPTY_FIELDS shakes the inputs but leaves the card unmarked, while any
        // other error marks the card.
        CardItemView(
            modifier = Modifier.padding(horizontal = 16.dp),
            card = state.card,
            fuelType = type,
            isBalanceError = state.error != null && state.error != PaymentCardError.EMPTY_FIELDS && state.error != PaymentCardError.INITIAL_STATE
        )

        Spacer(modifier = Modifier.height(16.dp))

        // In confirmation mode the inputs and the full-tank button are replaced by the warning, so
        // neither can be used until confirmation mode ends.
        if(state.isConfirmationMode) {
            WarningMessageBlock(
                Modifier.padding(horizontal = 16.dp),
                stringResource(R.string.warning_payment_message)
            )
        } else {
                // isUah is true only when the card matches CardType.Uah; every other card type
                // gets the fuel-quantity prompts.
                InputBlock(
                    capacity = state.capacity,
                    amount = state.amount,
                    isUah = state.card.cardType is CardType.Uah,
                    error = state.error,
                    onCapacityChanged = { new -> onEvent(PaymentCardUiEvent.OnCapacityChanged(new)) },
                    onAmountChanged = { new -> onEvent(PaymentCardUiEvent.OnAmountChanged(new)) },
                    onPay = { onEvent(PaymentCardUiEvent.Pay) }
                )

                Spacer(modifier = Modifier.height(16.dp))

                DividerAnd(modifier = Modifier.padding(horizontal = 16.dp))

                Spacer(modifier = Modifier.height(16.dp))

                // This button opens the confirmation sheet rather than paying. The FullTank event
                // is sent only from inside the sheet.
                FullButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    title = stringResource(R.string.fill_to_full_tank),
                    onClick = { onEvent(PaymentCardUiEvent.OpenFullTankConfirmation) }
                )
                Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

/**
 * Returning early when hidden happens before the remember calls, so the coroutine scope and sheet
 * state are dropped each time the sheet closes. Each time it opens again, it starts from a fresh
 * state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun FullTankBottomDialog(
    visible: Boolean,
    type: CardType,
    analytics: OkkoDriverAnalytics?,
    onFullTank: () -> Unit,
    onClose: () -> Unit
) {
    if (!visible) return

    // Logs a page view once each time the sheet appears, and again if the card type changes while
    // it is visible. The when covers the four CardType cases, and Unknown maps to
    // UNKNOWN_VIEW_EVENT. analytics is nullable here, so a null value skips logging.
    LaunchedEffect(type) {
        analytics?.view(
            when (type) {
                CardType.TokaUah -> Page.PAY_CASHCARD_TOKA_PAYMENTFULL_POPUP_VIEW
                is CardType.Litter -> Page.PAY_LITERSCARD_PAYMENTFULL_POPUP_VIEW
                CardType.Uah -> Page.PAY_CASHCARD_PAYMENTFULL_POPUP_VIEW
                CardType.Unknown -> Page.UNKNOWN_VIEW_EVENT
            }
        )
    }

    val scope = rememberCoroutineScope()
    // skipPartiallyExpanded = true makes the sheet open straight to its full height, with no
    // half-open state.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val roundedCornerShape = RoundedCornerShape(8.dp)

    // hide() suspends until the closing animation ends, so onClose reaches the state owner only
    // after the sheet has slid away. The order matters: clearing visibility first would remove the
    // sheet from composition mid-animation.
    ModalBottomSheet(
        onDismissRequest = {
            scope.launch {
                bottomSheetState.hide()
                onClose()
            }
        },
        sheetState = bottomSheetState,
        shape = roundedCornerShape,
        containerColor = whiteColor
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            PositiveButton(
                Modifier.fillMaxWidth(),
                stringResource(R.string.fill_to_full_tank)
            ) {
                // The same order as dismissal: the sheet finishes hiding before FullTank is sent.
                scope.launch {
                    bottomSheetState.hide()
                    onFullTank()
                }
            }
        }
    }
}
