/*
 * Holds the state of the card payment confirmation screen and sends one-shot actions to whoever
 * collects the action flow. setParams stores the parameters and builds the first state. After
 * that, apply leaves confirmation mode, while cancel and pay send Cancel or Pay actions. Each of
 * these three methods first logs analytics chosen by the card's type. That lookup reads param, so
 * setParams must run before any of them.
 */
package com.altevik.android.okko_driver.ui.cashbox.fragment.card

import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.analytics.Page
import com.altevik.android.okko_driver.ui.base.BaseViewModel
import com.altevik.android.okko_driver.ui.cashbox.fragment.card.model.PaymentCardAction
import com.altevik.android.okko_driver.ui.cashbox.fragment.payment.CashBoxPaymentProcessFragment
import com.altevik.android.okko_driver.ui.model.CardType
import com.altevik.android.common.util.kopToUah
import com.altevik.android.okko_driver.ui.model.maper.mlToLitres
import com.altevik.android.okko_driver.ui.payment.fragment.card.model.CashBoxPaymentCardParam
import com.altevik.android.okko_driver.ui.payment.fragment.card.model.CashBoxPaymentCardScreenState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CashBoxPaymentCardViewModel : BaseViewModel() {

    /**
     * Reading this before setParams has run throws UninitializedPropertyAccessException.
     */
    private lateinit var param: CashBoxPaymentCardParam

    /**
     * Stays null until setParams runs, and the view draws nothing while it is null.
     */
    private val _uiState: MutableStateFlow<CashBoxPaymentCardScreenState?> = MutableStateFlow(null)
    val uiState: StateFlow<CashBoxPaymentCardScreenState?> = _uiState.asStateFlow()

    /**
     * With the default rendezvous capacity, trySend only hands an action over while a collector is
     * waiting to receive. receiveAsFlow gives each action to a single collector.
     */
    private val _action = Channel<PaymentCardAction>()
    val action: Flow<PaymentCardAction> = _action.receiveAsFlow()


    fun apply() {
        applyAnalytics()
        // Copies the current state with confirmation mode off. If no state has been set yet, the
        // state stays null.
        _uiState.value = uiState.value?.copy(isConfirmationMode = false)
    }

    fun cancel() {
        cancelAnalytics()
        _action.trySend(PaymentCardAction.Cancel)
    }

    fun pay() {
        payAnalytics()
        // Sets the shared static flag on the process fragment before the Pay action is sent.
        CashBoxPaymentProcessFragment.BUTTON_CLICKED = true
        // The card and scan result come from the stored param, not from the current UI state.
        _action.trySend(element = PaymentCardAction.Pay(param.scanResult, param.card))
    }

    fun setParams(param: CashBoxPaymentCardParam) {
        this.param = param
        // The state holds the converted litres and hryvnia values next to the raw ml and kop
        // values.
        _uiState.value = CashBoxPaymentCardScreenState(
            companyName = param.companyName,
            scanResult = param.scanResult,
            card = param.card,
            capacity = param.scanResult.quantity.toLong().mlToLitres(),
            amount = param.scanResult.amount.kopToUah(),
            kop = param.scanResult.amount,
            ml = param.scanResult.quantity,
        )
    }

    /**
     * Logs a confirm click and a page view for each card type. Litter is matched by type with is,
     * while the others are matched as single values.
     */
    private fun applyAnalytics() = when (param.card.cardType) {
        CardType.TokaUah -> {
            analytics.click(Click.PAY_TOKA_CASHCARD_CONFIRM_CLICK)
            analytics.view(Page.PAY_TOKA_CASHCARD_CONFRIM_PAGEVIEW)
        }

        is CardType.Litter -> {
            analytics.click(Click.PAY_LITERSCARD_CONFIRM_CLICK)
            analytics.view(Page.PAY_LITERSCARD_CONFRIM_PAGEVIEW)
        }

        CardType.Uah -> {
            analytics.click(Click.PAY_CASHCARD_CONFIRM_CLICK)
            analytics.view(Page.PAY_CASHCARD_CONFRIM_PAGEVIEW)
        }

        CardType.Unknown -> {
            analytics.click(Click.UNKNOWN_CLICK_EVENT)
            analytics.view(Page.UNKNOWN_VIEW_EVENT)
        }
    }

    /**
     * Logs only a back-arrow click for each card type, with no page view.
     */
    fun cancelAnalytics() = when (param.card.cardType) {
        CardType.TokaUah -> {
            analytics.click(Click.PAY_TOKA_CHASHCARD_ARROWBACK_CLICK)
        }

        is CardType.Litter -> {
            analytics.click(Click.PAY_LITERSCARD_ARROWBACK_CLICK)
        }

        CardType.Uah -> {
            analytics.click(Click.PAY_CHASHCARD_ARROWBACK_CLICK)
        }

        CardType.Unknown -> {
            analytics.click(Click.UNKNOWN_CLICK_EVENT)
        }
    }

    /**
     * Logs the pay click for the card type. Unknown cards fall back to the generic unknown click
     * event.
     */
    private fun payAnalytics() = when (param.card.cardType) {
        CardType.TokaUah -> {
            analytics.click(Click.PAY_TOKA_CASHCARD_PAYMENT_AMOUNT_PAY_CLICK)
        }

        is CardType.Litter -> {
            analytics.click(Click.PAY_LITERSCARD_PAYMENT_AMOUNT_PAY_CLICK)
        }

        CardType.Uah -> {
            analytics.click(Click.PAY_CASHCARD_PAYMENT_AMOUNT_PAY_CLICK)
        }

        CardType.Unknown -> {
            analytics.click(Click.UNKNOWN_CLICK_EVENT)
        }
    }

}
