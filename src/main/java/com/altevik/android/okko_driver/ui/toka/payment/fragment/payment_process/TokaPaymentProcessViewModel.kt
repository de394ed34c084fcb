/*
 * Runs the Toka charging payment: it takes the first price from a connect result, asks the
 * interactor to buy that product, and logs the start, success and API failure to analytics. On
 * success it saves station, port and token through the shared preferences manager and sets
 * chargingState to true, which the screen can collect. refuelState starts at PAYMENT and nothing
 * in this class changes it.
 */
package com.altevik.android.okko_driver.ui.toka.payment.fragment.payment_process

import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.data.exception.ApiException
import com.altevik.android.domain.enums.RefuelState
import com.altevik.android.domain.interactor.OkkoDriverTokaInteractor
import com.altevik.android.domain.model_kt.diver_toka.TokaPaymentDomainResult
import com.altevik.android.okko_driver.analytics.Event
import com.altevik.android.okko_driver.analytics.Fail
import com.altevik.android.okko_driver.analytics.Success
import com.altevik.android.okko_driver.observer.Observer
import com.altevik.android.okko_driver.ui.base.BaseViewModel
import com.altevik.android.okko_driver.ui.model.TokaConnectResultUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class TokaPaymentProcessViewModel(
    private val interactor: OkkoDriverTokaInteractor,
    private val sharedPrefsDataManager: SharedPrefsDataManager
) : BaseViewModel() {

    private val _refuelState = MutableStateFlow(RefuelState.PAYMENT)
    val refuelState: StateFlow<RefuelState> = _refuelState.asStateFlow()
    /**
     * Stays false until a payment succeeds; this class only ever sets it to true.
     */
    private val _chargingState = MutableStateFlow(false)
    val chargingState: StateFlow<Boolean> = _chargingState.asStateFlow()

    /**
     * Stores the station, port and token of the paid session; it is called only from the success
     * callback below.
     */
    private fun saveCurrentChargingProcess(
        stationId: String,
        portId: String,
        token: String
    ) {
        sharedPrefsDataManager.saveCurrentTokaChargingProcess(stationId, portId, token)
    }

    fun paymentProcess(connect: TokaConnectResultUiModel) {
        val connectResult = connect.connectResult
        // Only the first price is bought and any further entries are ignored; first() requires
        // priceList to be non-empty.
        val price = connectResult.priceList.first()
        analytics.event(
            Event.TOKA_PAYMENT_DEBUG,
            hashMapOf<String, Any>(
                "source" to "TokaPaymentProcessViewModel",
                "event" to "payment_process_start",
                "stationId" to connect.stationId,
                "portId" to connect.port.id,
                "articleCode" to price.articleCode,
                "price" to price.price
            )
        )
        // cardAlias is null when connect.card is null; the outcome arrives asynchronously through
        // the observer callbacks, which are bound to this view model.
        interactor.buyProductToka(
            articleCode = price.articleCode,
            price = price.price,
            token = connectResult.token,
            cardAlias = connect.card?.cardAlias,
            observer = object : Observer<TokaPaymentDomainResult>(this) {
                override fun onNext(payment: TokaPaymentDomainResult) {
                    // The base Observer handling runs first, before the Toka-specific analytics
                    // and saving.
                    super.onNext(payment)
                    analytics.success(Success.TOKA_PAYMENT_SUCCESS)
                    analytics.event(
                        Event.TOKA_PAYMENT_DEBUG,
                        hashMapOf<String, Any>(
                            "source" to "TokaPaymentProcessViewModel",
                            "event" to "payment_process_success",
                            "stationId" to connect.stationId,
                            "portId" to connect.port.id
                        )
                    )
                    // Saving happens before chargingState turns true, so anything that reacts to
                    // true already finds the process stored.
                    saveCurrentChargingProcess(
                        connect.stationId,
                        connect.port.id,
                        connectResult.token
                    )
                    _chargingState.value = true
                }

                override fun onApiError(exception: ApiException) {
                    super.onApiError(exception)
                    analytics.fail(Fail.TOKA_PAYMENT_FAIL)
                    // The map takes nullable values so exception fields can be added; method and
                    // host become the literal string "null" when absent.
                    val map: HashMap<String, Any?> = hashMapOf(
                        "source" to "TokaPaymentProcessViewModel",
                        "event" to "payment_process_api_error",
                        "stationId" to connect.stationId,
                        "portId" to connect.port.id
                    )
                    if (exception != null) {
                        map["code"] = exception.code
                        map["httpCode"] = exception.httpCode
                        map["method"] = exception.method ?: "null"
                        map["host"] = exception.host ?: "null"
                    }
                    // The cast matches the HashMap<String, Any> that event expects; because of
                    // type erasure it is not checked at runtime.
                    @Suppress("UNCHECKED_CAST") analytics.event(Event.TOKA_PAYMENT_DEBUG, map as HashMap<String, Any>)
                }
            }
        )
    }
}
