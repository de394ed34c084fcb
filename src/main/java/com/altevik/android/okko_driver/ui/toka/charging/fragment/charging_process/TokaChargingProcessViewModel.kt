/*
 * Polls the charging-details endpoint for a Toka charging session and turns each invoice into
 * station, charge-data and percentage state flows for the screen. getCurrentChargingProcess starts
 * the polling through RequestScheduler, and every successful response runs requestChargingDetails.
 * That function also stores orderId and keyPay, which stopCharging and getFiscal need later, so
 * those calls do nothing until a poll has returned invoice details. When the job state reads
 * "done", polling stops, the saved charging process is cleared and the fiscal receipt is
 * requested.
 */
package com.altevik.android.okko_driver.ui.toka.charging.fragment.charging_process

import androidx.lifecycle.viewModelScope
import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.data.exception.ApiException
import com.altevik.android.domain.interactor.OkkoDriverTokaInteractor
import com.altevik.android.domain.model_kt.diver_toka.TokaFiscalDomain
import com.altevik.android.domain.model_kt.diver_toka.TokaInvoiceDomain
import com.altevik.android.domain.model_kt.driver.ChargingData
import com.altevik.android.domain.model_kt.driver.TokaStationExpandedDomainModel
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.analytics.Fail
import com.altevik.android.okko_driver.analytics.Success
import com.altevik.android.okko_driver.observer.CompletableObserver
import com.altevik.android.okko_driver.observer.Observer
import com.altevik.android.okko_driver.observer.SingleObserver
import com.altevik.android.okko_driver.ui.base.BaseViewModel
import com.altevik.android.okko_driver.ui.model.TokaFiscalUiModel
import com.altevik.android.okko_driver.ui.model.maper.toUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TokaChargingProcessViewModel(
    private val interactor: OkkoDriverTokaInteractor,
    internal val sharedPrefsDataManager: SharedPrefsDataManager
) : BaseViewModel() {

    /**
     * Starts at 0F, but the type allows null because each poll writes the raw percentage, which
     * may be missing.
     */
    internal val _chargePercentState: MutableStateFlow<Float?> = MutableStateFlow(0F)
    val chargePercentState = _chargePercentState.asStateFlow()
    internal val _stationState: MutableStateFlow<TokaStationExpandedDomainModel?> =
        MutableStateFlow(null)
    val stationState = _stationState.asStateFlow()

    internal val _chargeState: MutableStateFlow<ChargingData?> =
        MutableStateFlow(null)
    val chargeState = _chargeState.asStateFlow()

    private val _fiscalState: MutableStateFlow<TokaFiscalUiModel?> =
        MutableStateFlow(null)
    val fiscalState = _fiscalState.asStateFlow()


    private val requestScheduler = RequestScheduler()

    /**
     * Both stay null until a poll returns invoiceDetails. A later response without invoiceDetails
     * keeps the last values.
     */
    internal var orderId: String? = null
    internal var keyPay: String? = null

    /**
     * Splits a duration into whole hours and leftover minutes and drops the remaining seconds. For
     * example, 3725 gives 1 hour and 125/60 = 2 minutes, so (1, 2). Null gives (0, 0).
     */
    internal fun formatSecondsToTime(seconds: Int?): Pair<Int, Int> {
        return if (seconds != null) {
            val hours = seconds / 3600
            val minutes = (seconds % 3600) / 60
            hours to minutes
        } else {
            0 to 0
        }
    }


    /**
     * Does nothing while keyPay is null. Both the success and API-error paths turn the progress
     * indicator off, including the one stopCharging turned on.
     */
    internal fun getFiscal() {
        keyPay?.let {
            interactor.getTokaFiscal(it, object : Observer<TokaFiscalDomain>(this) {
                override fun onNext(fiscal: TokaFiscalDomain) {
                    super.onNext(fiscal)
                    analytics.success(Success.TOKA_FISCAL_SUCCESS)
                    // Takes the address from the current station state, which the same poll
                    // response sets before the done branch calls this method.
                    _fiscalState.value = fiscal.toUiModel(_stationState.value?.address)
                    _progressState.value = false
                }

                override fun onApiError(exception: ApiException) {
                    super.onApiError(exception)
                    analytics.fail(Fail.TOKA_FISCAL_FAIL)
                    _progressState.value = false
                }
            })
        }
    }

    fun getCurrentChargingProcess() {
        // The lambda hands this view model to the companion function, which reads and writes the
        // model's state through that parameter.
        requestScheduler.startPeriodicRequest {
            requestChargingDetails(this)
        }
    }

    fun stopCharging() {
        orderId?.let {
            // Neither callback below turns the progress indicator off. Only getFiscal's callbacks
            // do that, after a later poll reports the job as done.
            _progressState.value = true
            interactor.stopCharging(it, object : CompletableObserver(this) {
                override fun onApiError(exception: ApiException) {
                    super.onApiError(exception)
                    analytics.fail(Fail.TOKA_STOP_CHARGING_FAIL)
                }

                override fun onComplete() {
                    super.onComplete()
                    analytics.success(Success.TOKA_STOP_CHARGING_SUCCESS)
                }
            })
        }
    }

    fun stopPeriodicChargingRequest() {
        requestScheduler.stopPeriodicRequest()
    }

    companion object {
        /**
         * Compared against refuelJob.state to choose the status text and to decide when polling
         * ends.
         */
        private const val JOB_STATUS_DONE = "done"

        /**
         * Runs once per scheduled tick. It reaches the view model's internal and private members
         * through the explicit model parameter.
         */
        private fun requestChargingDetails(model: TokaChargingProcessViewModel) {
            model.interactor.getChargingDetails(object : SingleObserver<TokaInvoiceDomain>(model) {
                override fun onSuccess(invoice: TokaInvoiceDomain) {
                    model.analytics.success(Success.TOKA_CHARGING_DETAILS_SUCCESS)
                    invoice.invoiceDetails?.let {
                        model.orderId = it.orderId
                        model.keyPay = it.keyPay
                    }
                    invoice.stationPortDetails?.let {
                        model._stationState.value = TokaStationExpandedDomainModel(
                            serviceName = it.title,
                            address = it.address,
                            connectorType = it.portTitle,
                            uah = it.price,
                            powerKW = it.portPower,
                            portIcon = it.portIcon
                        )
                    }
                    invoice.invoiceDetails?.refuelJob?.let {
                        it.additionalInfo?.let { info ->
                            val jobStatus = it.state
                            // Each raw value is truncated to an Int and then scaled. For example,
                            // energy 12500 gives 12.5, amount 4550 gives 45.5 (divided by 100),
                            // and power 7400 gives 7.4. A missing value becomes 0 before scaling.
                            val energyConsumedKWh = (info.energy?.toInt() ?: 0) / 1000f
                            val amountChargedSom = (info.amount?.toInt() ?: 0) / 100f
                            val timeConsumed = model.formatSecondsToTime(info.duration)
                            val voltage = info.voltage ?: 0
                            val soc = info.percentage ?: 0f
                            val power = (info.power?.toInt() ?: 0) / 1000f
                            val current = info.currentStrength ?: 0
                            // Any state other than "done" shows the in-process title.
                            val status =
                                if (it.state == JOB_STATUS_DONE) R.string.charging_finished else R.string.charging_in_process
                            model._chargeState.value = ChargingData(
                                chargedKwh = energyConsumedKWh,
                                chargedCost = amountChargedSom,
                                chargingDuration = timeConsumed,
                                batteryPercentage = soc,
                                currentVoltage = voltage,
                                currentStrength = current,
                                state = jobStatus,
                                power = power,
                                chargingStateTitle = status
                            )
                            // Uses the raw value, so this flow can become null while ChargingData
                            // falls back to 0f.
                            model._chargePercentState.value = info.percentage
                        }

                        // This check sits outside the additionalInfo block, so a done job ends
                        // polling even when it has no additional info. Polling stops before the
                        // receipt request, so no further ticks overwrite state afterward.
                        if (it.state == JOB_STATUS_DONE) {
                            model.viewModelScope.launch {
                                model.stopPeriodicChargingRequest()
                                model.sharedPrefsDataManager.clearTokaChargingProcess()
                                model.getFiscal()
                            }
                        }
                    }
                }

                // Only logs the failure. The shown code does not stop polling, so the next tick
                // tries again.
                override fun onApiError(exception: ApiException) {
                    super.onApiError(exception)
                    model.analytics.fail(Fail.TOKA_CHARGING_DETAILS_FAIL)
                }
            })
        }
    }
}
