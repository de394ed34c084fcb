/*
 * Runs a cash-box fuel payment for a scanned order and a card, then turns the fiscal result into a
 * receipt model for the screen. setParams builds a CashBoxPayment from the card and scan data and,
 * only when one could be built, passes it to the interactor. The interactor's progress callback
 * feeds the refuel-state and line-progress flows, while the observer logs analytics and publishes
 * the receipt. Fiscal.toCheck maps the result using helper functions for the fuel label and the
 * date text. The interactor is disposed when the view model is cleared.
 */
package com.altevik.android.okko_driver.ui.cashbox.fragment.payment

import com.altevik.android.data.exception.ApiException
import com.altevik.android.domain.enums.RefuelState
import com.altevik.android.domain.interactor.OkkoDriverPaymentInteractor
import com.altevik.android.domain.model_kt.driver_payment.CashBoxPayment
import com.altevik.android.domain.model_kt.driver_payment.Fiscal
import com.altevik.android.okko_driver.analytics.Error
import com.altevik.android.okko_driver.analytics.Fail
import com.altevik.android.okko_driver.analytics.Success
import com.altevik.android.okko_driver.observer.Observer
import com.altevik.android.okko_driver.ui.base.BaseViewModel
import com.altevik.android.okko_driver.ui.model.Check
import com.altevik.android.okko_driver.ui.model.maper.mlToLitres
import com.altevik.android.okko_driver.ui.payment.fragment.card.model.CashBoxPaymentCardParam
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CashBoxPaymentProcessViewModel(
    private val interactor: OkkoDriverPaymentInteractor
) : BaseViewModel() {

    /**
     * Starts at 0f and is overwritten by every progress callback from the interactor; it is read
     * only inside this class.
     */
    private val _lineProgressState = MutableStateFlow(0f)
    private val lineProgressState: StateFlow<Float> = _lineProgressState.asStateFlow()

    /**
     * Stays at PAYMENT until the interactor reports another state.
     */
    private val _refuelState: MutableStateFlow<RefuelState> = MutableStateFlow(RefuelState.PAYMENT)
    val refuelState: StateFlow<RefuelState> = _refuelState.asStateFlow()

    /**
     * Null until a fiscal result arrives, then holds the receipt built from it.
     */
    private val _checkState: MutableStateFlow<Check?> = MutableStateFlow(null)
    val checkState: StateFlow<Check?> = _checkState.asStateFlow()

    override fun onCleared() {
        super.onCleared()
        interactor.dispose()
    }

    /**
     * When the card has no alias or no card type, cashBoxPayment returns null, so no request is
     * sent and every state keeps its current value.
     */
    fun setParams(cardPaymentParam: CashBoxPaymentCardParam) {
        val model: CashBoxPayment? = cashBoxPayment(cardPaymentParam)
        model?.let { paymentPay(model) }
    }

    /**
     * Запрос на fiscal
     */
    private fun paymentPay(model: CashBoxPayment) {
        // The trailing lambda receives a refuel state and a line progress value for each step and
        // writes both to their flows.
        interactor.buyProductCashBox(
            model,
            object : Observer<Fiscal>(this@CashBoxPaymentProcessViewModel) {
                override fun onNext(result: Fiscal) {
                    super.onNext(result)
                    analytics.success(Success.PAY_SUCCESS)
                    // The receipt uses the payment type from the outgoing request, because Fiscal
                    // does not supply one here.
                    _checkState.value = result.toCheck(model.paymentType)
                }

                override fun onApiError(exception: ApiException) {
                    // The pay-fail event is attached before the base handler runs, so that handler
                    // already sees it.
                    exception?.extraData2 = Fail.PAY_FAIL.event
                    super.onApiError(exception)
                    analytics.fail(Fail.PAY_FAIL)
                }

                override fun onError(error: Throwable) {
                    super.onError(error)
                    analytics.error(Error.PAY_ERROR)
                }
            }
        ) { state, lineProgress ->
            _refuelState.value = state
            _lineProgressState.value = lineProgress
        }
    }
}

/**
 * Builds a payment only when both cardAlias and smartVistaCardType are non-null. Scan fields go in
 * by constructor position, and fuelType is turned into a string.
 */
internal fun cashBoxPayment(cardPaymentParam: CashBoxPaymentCardParam): CashBoxPayment? =
    if (cardPaymentParam.card.cardAlias != null && cardPaymentParam.card.smartVistaCardType != null) {
        CashBoxPayment(
            cardPaymentParam.scanResult.amount,
            cardPaymentParam.scanResult.quantity,
            cardPaymentParam.scanResult.keyPay,
            cardPaymentParam.scanResult.invoiceID,
            cardPaymentParam.scanResult.articleCode,
            cardPaymentParam.scanResult.merchantId,
            cardPaymentParam.scanResult.terminalId,
            cardPaymentParam.scanResult.orderId,
            cardPaymentParam.scanResult.price,
            cardPaymentParam.card.cardAlias,
            cardPaymentParam.card.smartVistaCardType,
            fuelType = cardPaymentParam.scanResult.fuelType.toString()
        )
    } else null

/**
 * The timestamp is read as epoch milliseconds and shown in the fixed Europe/Kiev zone, whatever
 * the device zone. Three spaces separate the date from the time.
 */
private fun formatDate(timestamp: Long): String {
    val date = Date(timestamp)
    val sdf = SimpleDateFormat("dd.MM.yyyy   HH:mm", Locale.getDefault())
    sdf.timeZone = TimeZone.getTimeZone("Europe/Kiev")
    return sdf.format(date)
}

/**
 * Turns a fuel code from the article code into a display label. Any code not listed gives an empty
 * string.
 */
private fun fuelName(fuelType: String): String =
    when (fuelType) {
        "PULLS100" -> "PULLS 100"
        "DIESEL_EURO" -> "\u0414\u041f \u0404\u0432\u0440\u043e"
        "DIESEL_PULLS" -> "Pulls Diesel"
        "ADD_BLUE" -> "\u0410dBlue"
        "GAS" -> "\u0413\u0410\u0417"
        "PULLS95" -> "Pulls 95"
        "EURO95" -> "\u0410-95 \u0404\u0432\u0440\u043e"
        else -> ""
    }

/**
 * Ordered and returned amounts are turned from millilitres into litres. Both returned values stay
 * null when returnedQuantity is null. rrn, approvalCode and serviceToken are null when paymentPay
 * is missing, and serviceToken is also null when crossSales is null or empty.
 */
fun Fiscal.toCheck(paymentType: String): Check {
    val fuelName = fuelName(articleCode)
    val orderedLitres = orderedQuantity.mlToLitres()
    val returnedLitres = returnedQuantity?.let { actualQuantity.mlToLitres() }
    val returnedLitresValue = returnedQuantity?.let { it.mlToLitres() }
    val date = formatDate(timestamp)
    val rrn = paymentPay?.rrn
    val approvalCode = paymentPay?.approvalCode
    val serviceToken: String? = paymentPay?.crossSales?.firstOrNull()?.serviceToken
    return Check(
        fuelName,
        orderedLitres,
        returnedLitres,
        returnedLitresValue,
        date,
        returnedQuantity,
        paymentType,
        rrn,
        approvalCode,
        serviceToken
    )
}
