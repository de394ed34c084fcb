/*
 * Turns a recognized barcode into one of several one-shot UI results: a charging station with its
 * connectors, a fuel payment scan result, a cross-sale token, or an invoice-based payment model.
 * barcodeRecognized parses the text and picks the path. Each path calls an interactor with a
 * SingleObserver bound to this view model, then pushes its result into a StateFlow and resets that
 * flow to null. requestState(true) locks scanning, and stopRequestState unlocks it three seconds
 * after the outcome, so only one code is handled at a time. The card and coupon given by
 * initParams are attached to results whose fuel type matches, and are cleared after a successful
 * payment or invoice request.
 */
package com.altevik.android.okko_driver.ui.main.fragment.scann

import androidx.lifecycle.viewModelScope
import com.journeyapps.barcodescanner.BarcodeResult
import com.altevik.android.data.exception.ApiException
import com.altevik.android.domain.callback.PaymentScanError
import com.altevik.android.domain.interactor.OkkoDriverPaymentInteractor
import com.altevik.android.domain.interactor.OkkoDriverTokaInteractor
import com.altevik.android.domain.model_kt.diver_toka.TokaStationDomain
import com.altevik.android.domain.model_kt.driver_payment.ScanResultModel
import com.altevik.android.domain.model_kt.driver_payment.UnpaidInvoiceModel
import com.altevik.android.okko_driver.analytics.Action
import com.altevik.android.okko_driver.analytics.Event
import com.altevik.android.okko_driver.analytics.Fail
import com.altevik.android.okko_driver.analytics.Success
import com.altevik.android.okko_driver.observer.Errors
import com.altevik.android.okko_driver.observer.SingleObserver
import com.altevik.android.okko_driver.ui.base.BaseViewModel
import com.altevik.android.okko_driver.ui.main.barcode.CaptureBarcodeHelper
import com.altevik.android.okko_driver.ui.model.CardType
import com.altevik.android.okko_driver.ui.model.CardUiModel
import com.altevik.android.okko_driver.ui.model.FuelCouponUiModel
import com.altevik.android.okko_driver.ui.model.ScanParseResultModel
import com.altevik.android.okko_driver.ui.model.ScanResultViewModel
import com.altevik.android.okko_driver.ui.model.ScanTokaResultViewModel
import com.altevik.android.okko_driver.ui.model.maper.toScanResultViewModel
import com.altevik.android.okko_driver.ui.model.maper.toUiModel
import com.altevik.android.okko_driver.ui.model.maper.parseScanUrl
import com.altevik.android.okko_driver.ui.model.maper.isCrossSale
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Serves as the scanner's callback and is also handed to the payment interactor as its
 * PaymentScanError target.
 */
class ScanDriverViewModel(
    private val paymentInteractor: OkkoDriverPaymentInteractor,
    private val tokaInteractor: OkkoDriverTokaInteractor,
) : BaseViewModel(), CaptureBarcodeHelper.BarcodeScanCallback, PaymentScanError {

    /**
     * Each result flow here is set and then at once reset to null, so observers see a one-off
     * event, and a later identical result still counts as a change for StateFlow.
     */
    private val _tokaScanResultState = MutableStateFlow<ScanTokaResultViewModel?>(null)
    val tokaScanResultState = _tokaScanResultState.asStateFlow()

    private val _scanResultState = MutableStateFlow<ScanResultViewModel?>(null)
    val scanResultState = _scanResultState.asStateFlow()

    private val _scanParseResultState = MutableStateFlow<ScanParseResultModel?>(null)
    val scanParseResultState = _scanParseResultState.asStateFlow()

    private val _scanErrorState = MutableStateFlow(false)
    val scanErrorState = _scanErrorState.asStateFlow()

    private val _crossSaleTokenState = MutableStateFlow<Pair<String?, String?>?>(null)
    val crossSaleTokenState = _crossSaleTokenState.asStateFlow()

    /**
     * True while the scanner may accept codes; requestState keeps it the inverse of the busy flag.
     */
    val scannerState = MutableStateFlow(true)

    /**
     * Chosen before scanning through initParams and attached to whichever result their fuel type
     * fits.
     */
    private var scanCard: CardUiModel? = null
    private var scanCoupon: FuelCouponUiModel? = null

    private fun getScanResult(
        model: ScanResultModel,
        token: String,
        event: String?
    ): ScanResultViewModel {
        val result = model.toScanResultViewModel(token, event)
        val fuelType = result.fuel.fuelType
        val card = scanCard?.cardType as? CardType.Litter
        val couponFuelType = scanCoupon?.fuelType
        // The card is checked before the coupon: a Uah card always attaches, and a Litter card
        // attaches only when its fuel type equals the scanned one; otherwise the coupon attaches
        // if its fuel type matches. Example: scanned fuel X, a Litter card for fuel Y and a coupon
        // for X gives the result the coupon only.
        if (fuelType == card?.fuelType || scanCard?.cardType is CardType.Uah) {
            result.card = scanCard
        } else if (fuelType == couponFuelType) {
            result.coupon = scanCoupon
        }
        return result
    }

    private fun getTokaPorts(tokaId: String, event: String?) {
        tokaInteractor.getTokaPorts(tokaId, object : SingleObserver<TokaStationDomain>(this@ScanDriverViewModel) {
            override fun onSuccess(station: TokaStationDomain) {
                analytics.success(
                    Success.TOKA_CONNECTORS_SUCCESS,
                    hashMapOf("event" to (event ?: ""))
                )
                // Only a TokaUah card travels with the station result; any other card is left out.
                _tokaScanResultState.value =
                    ScanTokaResultViewModel(
                        station.toUiModel(),
                        if (scanCard?.cardType == CardType.TokaUah) scanCard else null,
                        event
                    )
                stopRequestState()
                _tokaScanResultState.value = null
            }

            override fun onApiError(exception: ApiException) {
                super.onApiError(exception)
                analytics.fail(
                    Fail.TOKA_CONNECTORS_FAIL,
                    hashMapOf("event" to (event ?: ""))
                )
                stopRequestState()
            }
        })
    }

    private fun ScanParseResultModel.isCardSuits(): Boolean {
        val card = scanCard?.cardType as? CardType.Litter
        // Reads as (Litter card with a matching fuel type) or (any Uah card), since && binds
        // tighter than ||; with no card set it returns false.
        return card != null && card.fuelType?.equals(fuelType) == true || scanCard?.cardType is CardType.Uah
    }

    private fun qrDataScan(token: String, event: String?) {
        paymentInteractor.scan(token, this, object : SingleObserver<ScanResultModel>(this@ScanDriverViewModel) {
            override fun onSuccess(model: ScanResultModel) {
                super.onSuccess(model)
                analytics.success(
                    Success.QR_RECOGNIZED_SUCCESS,
                    hashMapOf("event" to (event ?: ""))
                )
                _progressState.value = false
                val viewModel = getScanResult(model, token, event)
                // A fuel type named UNKNOWN shows an unidentified error instead of emitting a
                // result.
                if (viewModel.fuel.fuelType.name != "UNKNOWN") {
                    _scanResultState.value = viewModel
                    _scanResultState.value = null
                } else {
                    baseErrorMutableState.value = Errors.UnidentifiedError
                }
                scanCard = null
                scanCoupon = null
                stopRequestState()
                // Reports a finished attempt with success true, which logs and resets any counted
                // scan errors and clears the error flag.
                onPaymentScanError(false, true)
            }

            override fun onApiError(exception: ApiException) {
                super.onApiError(exception)
                analytics.fail(
                    Fail.QR_RECOGNIZED_FAIL,
                    hashMapOf("event" to (event ?: ""))
                )
                _progressState.value = false
                stopRequestState()
                // Same report as on success, but logged with success false.
                onPaymentScanError(false, false)
            }
        })
    }

    private fun requestState(request: Boolean) {
        // While true, barcodeRecognized ignores every new code.
        _progressState.value = request
        scannerState.value = !request
    }

    private fun requestUnpaidInvoice(scanResult: ScanParseResultModel) {
        paymentInteractor.getUnpaidInvoice(
            scanResult.invoiceID,
            object : SingleObserver<UnpaidInvoiceModel>(this@ScanDriverViewModel) {
                override fun onSuccess(model: UnpaidInvoiceModel) {
                    super.onSuccess(model)
                    _progressState.value = false
                    // Copies the invoice's payment details into the parsed result, which is
                    // changed in place and then emitted.
                    scanResult.merchantId = model.merchantId
                    scanResult.terminalId = model.terminalId
                    scanResult.orderId = model.orderId
                    scanResult.price = model.getPrice()
                    if (scanResult.isCardSuits()) {
                        scanResult.card = scanCard
                    }
                    _scanParseResultState.value = scanResult
                    _scanParseResultState.value = null
                    scanCard = null
                    scanCoupon = null
                    stopRequestState()
                }

                override fun onApiError(exception: ApiException) {
                    super.onApiError(exception)
                    _progressState.value = false
                    stopRequestState()
                }
            })
    }

    /**
     * Used when the text is neither a known URL nor TLV with an invoice ID; the message is fixed.
     */
    private fun scanError() = Errors.ServerErrorWithText(
        "no host",
        "no method",
        "Невідомий формат куаркоду",
        true,
        0,
        "",
        null
    )

    private fun stopRequestState() {
        viewModelScope.launch {
            // Keeps the scanner locked for 3000 ms after each outcome before a new code is
            // accepted.
            delay(3000)
            requestState(false)
        }
    }

    override fun barcodeRecognized(barcodeResult: BarcodeResult?) {
        // Clears any earlier error first, then drops the code if a request is still in progress.
        baseErrorMutableState.value = Errors.NoError
        if (_progressState.value) return
        analytics.action(Action.QR_RECOGNIZED)
        requestState(true)
        val text = barcodeResult?.result?.text ?: return
        val (token, event, tokaId) = parseScanUrl(text)
        // A tokaId takes priority over a token; text with neither is parsed as TLV, and only a
        // non-empty invoiceID leads to an invoice request.
        when {
            tokaId != null -> {
                getTokaPorts(tokaId, event)
            }

            token != null -> {
                if (isCrossSale(text)) {
                    // No request is made for cross-sale codes; the token and event are only handed
                    // to observers.
                    _crossSaleTokenState.value = Pair(token, event)
                    _crossSaleTokenState.value = null
                    stopRequestState()
                } else qrDataScan(token, event)
            }

            else -> {
                val result = parseTLV(text)
                if (result.invoiceID.isNotEmpty()) requestUnpaidInvoice(result)
                else {
                    baseErrorMutableState.value = scanError()
                    stopRequestState()
                }
            }
        }
    }

    fun initParams(coupon: FuelCouponUiModel?, card: CardUiModel?) {
        scanCoupon = coupon
        scanCard = card
    }

    companion object {
        /**
         * Kept in the companion object, so the count is shared by every instance and outlives a
         * single view model.
         */
        private var scansErrorCount = 0

    }

    /**
     * error true only increments the count. A call with error false and a non-null success logs
     * the count and resets it, while success null leaves the count alone. Example: three error
     * calls, then (false, true) logs count 3 with success true and resets the count to 0.
     */
    override fun onPaymentScanError(error: Boolean, success: Boolean?) {
        if (error) {
            scansErrorCount++
        } else {
            if (scansErrorCount > 0 && success != null) {
                analytics.event(Event.E_B2B_ERROR_SCAN_86, hashMapOf(
                    "count" to scansErrorCount,
                    "success" to success,
                ))
                scansErrorCount = 0
            }
        }
        // The flag always mirrors the latest call.
        _scanErrorState.value = error
    }
}
