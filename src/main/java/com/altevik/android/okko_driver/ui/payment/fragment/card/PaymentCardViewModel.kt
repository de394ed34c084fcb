/*
 * Holds the state of a card payment screen and turns user input into state updates and one-shot
 * actions. setData must run first: it stores the param that pay, fullTank and every analytics
 * helper read, and seeds uiState. Amount and capacity edits go to the delegate, which returns the
 * next state, and pay and errorValidation ask the delegate for a validation error. A valid pay or
 * a full-tank choice sets a flag on PaymentProcessFragment and sends a Pay action through a
 * channel that the screen collects as a flow. Most handlers first log a click event chosen by card
 * type.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.card

import androidx.lifecycle.viewModelScope
import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.analytics.Page
import com.altevik.android.okko_driver.ui.base.BaseViewModel
import com.altevik.android.okko_driver.ui.model.CardType
import com.altevik.android.okko_driver.ui.payment.fragment.card.delegate.PaymentCardViewModelDelegate
import com.altevik.android.okko_driver.ui.payment.fragment.card.model.PaymentCardAction
import com.altevik.android.okko_driver.ui.payment.fragment.card.model.PaymentCardError
import com.altevik.android.okko_driver.ui.payment.fragment.card.model.PaymentCardParam
import com.altevik.android.okko_driver.ui.payment.fragment.card.model.PaymentCardScreenState
import com.altevik.android.okko_driver.ui.payment.fragment.payment.PaymentProcessFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class PaymentCardViewModel(
    private val delegate: PaymentCardViewModelDelegate
) : BaseViewModel() {

    /**
     * Read by pay, fullTank and all analytics helpers, so any of them called before setData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var param: PaymentCardParam
    /**
     * Stays null until setData, and every update below uses a safe call, so edits made before then
     * leave it null.
     */
    private val _uiState = MutableStateFlow<PaymentCardScreenState?>(null)
    val uiState = _uiState.asStateFlow()

    /**
     * A rendezvous channel with no buffer, so trySend delivers only if a collector is waiting at
     * that moment, and each action reaches one collector.
     */
    private val _action = Channel<PaymentCardAction>()
    val action = _action.receiveAsFlow()

    fun setData(param: PaymentCardParam) {
        this.param = param
        // Starts with the INITIAL_STATE error marker instead of null.
        _uiState.value = PaymentCardScreenState(
            companyName = param.companyName,
            scanResult = param.scanResult,
            card = param.card,
            error = PaymentCardError.INITIAL_STATE
        )
    }

    fun apply() {
        applyAnalytics()
        // Leaves confirmation mode and keeps every other field of the current state.
        _uiState.value = uiState.value?.copy(isConfirmationMode = false)
    }

    fun onCapacityChanged(capacity: String) {
        capacityAnalytics()
        // The delegate derives the whole next state from the raw text, so this view model does no
        // parsing of its own.
        _uiState.update { it?.let { delegate.onCapacityChanged(it, capacity) } }
    }

    fun pay() {
        payAnalytics()
        val state = uiState.value ?: return
        // A null result means the state passed validation.
        val error = delegate.isPaymentHasError(state)
        if (error == null) {
            PaymentProcessFragment.setBUTTON_CLICKED(true)
            // Card and scan result come from the stored param, while ml and kop come from the
            // current state, for example the amount or volume the user typed.
            _action.trySend(
                PaymentCardAction.Pay(
                    scanResult = param.scanResult,
                    card = param.card,
                    ml = state.ml,
                    kop = state.kop,
                    paymentType = "CARD_PREPAID"
                )
            )
        } else {
            // The error stays in state until errorValidation or a later pay replaces it.
            _uiState.value = uiState.value?.copy(error = error)
        }
    }

    fun onAmountChanged(amount: String) {
        amountAnalytics()
        _uiState.update {
            it?.let { delegate.onAmountChanged(it, amount) }
        }
    }

    fun cancel() {
        cancelAnalytics()
        _action.trySend(PaymentCardAction.Cancel)
    }

    fun errorValidation() {
        val state = uiState.value ?: return
        // Validation runs on the state captured when this was called, while its result is written
        // onto whatever state is current after the 100 ms delay.
        viewModelScope.launch {
            delay(100)
            val error = delegate.isPaymentHasError(state)
            // Clear the previous error, then set the new one if validation failed
            _uiState.value = uiState.value
                ?.copy(error = null)
                ?.let { if (error != null) it.copy(error = error) else it }
        }
    }

    fun fullTank() {
        // Hides the dialog before sending, and this path skips delegate validation.
        closeFullTankConfirmation()
        PaymentProcessFragment.setBUTTON_CLICKED(true)
        // ml and kop are sent as 0 and the payment type is CARD_PREAUTH instead of CARD_PREPAID.
        _action.trySend(
            PaymentCardAction.Pay(
                scanResult = param.scanResult,
                card = param.card,
                ml = 0,
                kop = 0,
                paymentType = "CARD_PREAUTH"
            )
        )
    }

    fun closeFullTankConfirmation() {
        _uiState.update { it?.copy(isFullTankDialogVisible = false) }
    }

    fun openFullTankConfirmation() {
        fullTankAnalytics()
        _uiState.update { it?.copy(isFullTankDialogVisible = true) }
    }

    /**
     * Litter is matched with is because it is a subtype, while the other card types are matched by
     * equality, and Unknown maps to a generic event.
     */
    private fun amountAnalytics() {
        analytics.click(
            when (param.card.cardType) {
                CardType.Uah -> Click.PAY_CASHCARD_PAYMENT_AMOUNT_CHANGE
                is CardType.Litter -> Click.PAY_LITERSCARD_PAYMENT_AMOUNT_CHANGE
                CardType.TokaUah -> Click.PAY_TOKA_CASHCARD_PAYMENT_AMOUNT_CHANGE
                CardType.Unknown -> Click.UNKNOWN_CLICK_EVENT
            }
        )
    }

    private fun capacityAnalytics() {
        analytics.click(
            when (param.card.cardType) {
                CardType.Uah -> Click.PAY_CASHCARD_PAYMENT_CAPACITY_CHANGE
                is CardType.Litter -> Click.PAY_LITERSCARD_PAYMENT_CAPACITY_CHANGE
                CardType.TokaUah -> Click.PAY_TOKA_CASHCARD_PAYMENT_CAPACITY_CHANGE
                CardType.Unknown -> Click.UNKNOWN_CLICK_EVENT
            }
        )
    }

    private fun fullTankAnalytics() {
        analytics.click(
            when (param.card.cardType) {
                CardType.Uah -> Click.PAY_CASHCARD_PAYMENT_FULLCHOOSE
                is CardType.Litter -> Click.PAY_LITERSCARD_PAYMENT_FULLCHOOSE
                CardType.TokaUah -> Click.PAY_TOKA_CASHCARD_PAYMENT_FULLCHOOSE
                CardType.Unknown -> Click.UNKNOWN_CLICK_EVENT
            }
        )
    }

    private fun payAnalytics() {
        analytics.click(
            when (param.card.cardType) {
                CardType.Uah -> Click.PAY_CASHCARD_PAYMENT_AMOUNT_PAY_CLICK
                is CardType.Litter -> Click.PAY_LITERSCARD_PAYMENT_AMOUNT_PAY_CLICK
                CardType.TokaUah -> Click.PAY_TOKA_CASHCARD_PAYMENT_AMOUNT_PAY_CLICK
                CardType.Unknown -> Click.UNKNOWN_CLICK_EVENT
            }
        )
    }

    fun cancelAnalytics() {
        analytics.click(
            when (param.card.cardType) {
                CardType.Uah -> Click.PAY_CHASHCARD_ARROWBACK_CLICK
                is CardType.Litter -> Click.PAY_LITERSCARD_ARROWBACK_CLICK
                CardType.TokaUah -> Click.PAY_TOKA_CHASHCARD_ARROWBACK_CLICK
                CardType.Unknown -> Click.UNKNOWN_CLICK_EVENT
            }
        )
    }

    private fun applyAnalytics() {
        // Read once because it chooses both the click event and the page view that follow.
        val cardType = param.card.cardType
        analytics.click(
            when (cardType) {
                CardType.Uah -> Click.PAY_CASHCARD_CONFIRM_CLICK
                is CardType.Litter -> Click.PAY_LITERSCARD_CONFIRM_CLICK
                CardType.TokaUah -> Click.PAY_TOKA_CASHCARD_CONFIRM_CLICK
                CardType.Unknown -> Click.UNKNOWN_CLICK_EVENT
            }
        )

        analytics.view(
            when (cardType) {
                CardType.Uah -> Page.PAY_CASHCARD_CONFRIM_PAGEVIEW
                is CardType.Litter -> Page.PAY_LITERSCARD_CONFRIM_PAGEVIEW
                CardType.TokaUah -> Page.PAY_TOKA_CASHCARD_CONFRIM_PAGEVIEW
                CardType.Unknown -> Page.UNKNOWN_VIEW_EVENT
            }
        )
    }
}
