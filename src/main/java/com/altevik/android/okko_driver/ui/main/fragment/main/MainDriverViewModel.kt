/*
 * Backs the driver main screen by loading cards, then coupons, then the current charging process,
 * each step started from the previous step's callbacks, and exposing every result as a StateFlow.
 * The shared progress flag from the base class turns on in getCards and off in getCoupons. A
 * charging process saved in shared prefs as three underscore-separated parts is polled through
 * RequestScheduler; without one, the server session is restored only when the UI has allowed it. A
 * separate collector follows the logged-in driver, clears the lists on an account switch and
 * raises logoutState when no driver remains.
 */
package com.altevik.android.okko_driver.ui.main.fragment.main

import androidx.lifecycle.viewModelScope
import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.data.exception.ApiException
import com.altevik.android.domain.interactor.OkkoDriverInteractor
import com.altevik.android.domain.interactor.OkkoDriverTokaInteractor
import com.altevik.android.domain.model_kt.diver_toka.TokaFiscalDomain
import com.altevik.android.domain.model_kt.diver_toka.TokaInvoiceDomain
import com.altevik.android.domain.model_kt.driver.CardsDomainModel
import com.altevik.android.domain.model_kt.driver.CouponsDomainModel
import com.altevik.android.domain.model_kt.driver.DriverModel
import com.altevik.android.okko_driver.analytics.Fail
import com.altevik.android.okko_driver.analytics.Success
import com.altevik.android.okko_driver.observer.Observer
import com.altevik.android.okko_driver.observer.SingleObserver
import com.altevik.android.okko_driver.ui.base.BaseViewModel
import com.altevik.android.okko_driver.ui.model.CardUiModel
import com.altevik.android.okko_driver.ui.model.FuelCouponUiModel
import com.altevik.android.okko_driver.ui.model.TokaFiscalUiModel
import com.altevik.android.okko_driver.ui.model.maper.toCardUiModels
import com.altevik.android.okko_driver.ui.model.maper.toFuelCouponUiModels
import com.altevik.android.okko_driver.ui.model.maper.toUiModel
import com.altevik.android.okko_driver.ui.toka.charging.fragment.charging_process.RequestScheduler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class MainDriverViewModel(
    private val driverInteractor: OkkoDriverInteractor,
    private val tokaInteractor: OkkoDriverTokaInteractor,
    private val sharedPrefsDataManager: SharedPrefsDataManager
) : BaseViewModel() {

    /**
     * Holds the last driver seen by DriverCollector, which compares each new value against it to
     * detect an account switch.
     */
    private val _selectedDriverState = MutableStateFlow<DriverModel?>(null)
    val selectedDriverState: StateFlow<DriverModel?> = _selectedDriverState.asStateFlow()

    //first - percent, second - state
    private val _chargePercentState = MutableStateFlow<Triple<Float?, String?, Boolean>>(
        Triple(
            null,
            null,
            false
        )
    )
    /**
     * The third element is true after a successful charging-details response and false after an
     * API error, so the UI can tell missing data from a zero percent.
     */
    val chargePercentState: StateFlow<Triple<Float?, String?, Boolean>> =
        _chargePercentState.asStateFlow()

    private val _cardsState = MutableStateFlow<List<CardUiModel>>(emptyList())
    val cardsState: StateFlow<List<CardUiModel>> = _cardsState.asStateFlow()

    private val _couponsState = MutableStateFlow<List<FuelCouponUiModel>>(emptyList())
    val couponsState: StateFlow<List<FuelCouponUiModel>> = _couponsState.asStateFlow()

    private val _tokaFiscalState = MutableStateFlow<TokaFiscalUiModel?>(null)
    val tokaFiscalState: StateFlow<TokaFiscalUiModel?> = _tokaFiscalState.asStateFlow()

    private val _logoutState = MutableStateFlow<Boolean>(false)
    val logoutState: StateFlow<Boolean> = _logoutState.asStateFlow()

    /**
     * A rendezvous channel, so send in DriverCollector suspends until the screen collects the new
     * company name.
     */
    private val _accountChanged = Channel<String>()
    val accountChanged: Flow<String> = _accountChanged.receiveAsFlow()


    /**
     * Gates restoreCurrentChargingSession and is reset to false by every charging-details result,
     * so each restore must be re-allowed by the UI.
     */
    private var allowLoadActiveChargingSessions = false

    /**
     * Taken from the latest invoice; getTokaFiscal sends no request while it is null.
     */
    private var tokaChargingKeyPay: String? = null
    private var tokaChargingAddress: String? = null
    private val periodicChargingDetailsRequestScheduler = RequestScheduler()

    /**
     * The driver subscription starts at construction, before the screen calls onRefresh.
     */
    init {
        subscribeToCurrentDriver()
    }

    /**
     * Starts the chain. Cards failures other than a 403 or a token-refresh failure still go on to
     * load coupons.
     */
    private fun getCards() {
        _progressState.value = true

        driverInteractor.getCards(object :
            SingleObserver<CardsDomainModel>(this) {

            override fun onSuccess(value: CardsDomainModel) {
                analytics.success(Success.MAIN_CARDS_SUCCESS)
                // Only active cards are shown; inactive ones are dropped after mapping.
                _cardsState.value = value.toCardUiModels().filter { it.active }
                getCoupons()
            }

            override fun onApiError(value: ApiException) {
                analytics.fail(Fail.MAIN_CARDS_FAIL)
                // A 403 ends the chain with a logout, and the progress flag stays on.
                if (value?.httpCode == 403)
                    _logoutState.value = true
                else
                    getCoupons()
            }

            override fun onAuthException(value: ApiException) {
                when (value.code) {
                    "REFRESH_TOKEN_FAIL" -> {
                        analytics.fail(Fail.MAIN_AUTH_LOGOUT)
                        _logoutState.value = true
                    }
                    else -> getCoupons()
                }
            }
        })
    }


    /**
     * Second step. It clears the progress flag on every outcome and goes on to the charging
     * process unless an auth exception occurs.
     */
    private fun getCoupons() {
        driverInteractor.getCoupons(object : SingleObserver<CouponsDomainModel>(this) {
            override fun onSuccess(value: CouponsDomainModel) {
                analytics.success(Success.MAIN_COUPONS_SUCCESS)
                _progressState.value = false
                _couponsState.value = value.toFuelCouponUiModels().filter { it.active }
                getCurrentChargingProcess()
            }

            override fun onApiError(value: ApiException) {
                super.onApiError(value)

                analytics.fail(Fail.MAIN_COUPONS_FAIL)
                _progressState.value = false
                getCurrentChargingProcess()
            }

            // No auth-exception code continues the chain, so the charging process is not loaded
            // after one.
            override fun onAuthException(value: ApiException) {
                _progressState.value = false
                when (value.code) {
                    "REFRESH_TOKEN_FAIL" -> {
                        analytics.fail(Fail.MAIN_AUTH_LOGOUT)
                        _logoutState.value = true
                    }
                }
            }

        })
    }

    /**
     * Both the polling path and the restore path share one callback, so their results update the
     * same state.
     */
    private fun getCurrentChargingProcess() {
        val callback = object : SingleObserver<TokaInvoiceDomain>(this) {

            override fun onSuccess(value: TokaInvoiceDomain) {
                analytics.success(Success.MAIN_CHARGING_DETAILS_SUCCESS)
                setAllowLoadActiveChargingSessions(false)
                tokaChargingKeyPay = value.invoiceDetails?.keyPay
                tokaChargingAddress = value.stationPortDetails?.address

                val percentage = value.invoiceDetails?.refuelJob?.additionalInfo?.percentage
                val state = value.invoiceDetails?.refuelJob?.state

                // A finished job stops polling and clears the saved process, and the percent is
                // shown as 0 with state "done".
                if (state == "done") {
                    stopPeriodicChargingDetailsRequest()
                    sharedPrefsDataManager.clearTokaChargingProcess()
                    _chargePercentState.value = Triple(0f, state, true)
                } else {
                    _chargePercentState.value = Triple(percentage, state, true)
                    // Reached on the restore path: the call runs again, polling if prefs now hold
                    // a three-part process. Otherwise it stops, because the flag was just reset to
                    // false.
                    if (periodicChargingDetailsRequestScheduler.isDisposed) {
                        getCurrentChargingProcess()
                    }
                }
            }

            override fun onApiError(value: ApiException) {
                analytics.fail(Fail.MAIN_CHARGING_DETAILS_FAIL)
                setAllowLoadActiveChargingSessions(false)
                _chargePercentState.value = Triple(null, null, false)

                // Only this error code clears the saved process and stops polling; other errors
                // leave any schedule running.
                if (value?.code == "NO_UNPAID_INVOICES_ERROR") {
                    sharedPrefsDataManager.clearTokaChargingProcess()
                    stopPeriodicChargingDetailsRequest()
                }
            }
        }

        val currentChargingProcess = sharedPrefsDataManager.getCurrentTokaChargingProcess()
        // For example "12_3_abc" gives chargerId "12", chargerNumber "3" and keyPay "abc". A value
        // with any other number of parts falls to the restore branch.
        val parts = currentChargingProcess?.split("_")
        if (currentChargingProcess != null && parts != null && parts.size == 3
        ) {
            val chargerId = parts[0]
            val chargerNumber = parts[1]
            val keyPay = parts[2]
            // A new periodic request is started only while the scheduler reports isDisposed;
            // otherwise nothing new is started.
            if (periodicChargingDetailsRequestScheduler.isDisposed) {
                periodicChargingDetailsRequestScheduler.startPeriodicRequest {
                    tokaInteractor.getChargingDetails(
                        keyPay, chargerId, chargerNumber, callback
                    )
                }
            }
        } else {
            if (allowLoadActiveChargingSessions) {
                tokaInteractor.restoreCurrentChargingSession(callback)
            }
        }
    }

    private fun subscribeToCurrentDriver() {
        // Collection runs on the IO dispatcher, so DriverCollector writes the StateFlows from that
        // dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            driverInteractor.subscribeTotallyLoggedInDriver().collect(DriverCollector(this))
        }
    }

    fun getTokaFiscal() {
        _progressState.value = true
        // The done state is shown at once, before the fiscal request answers.
        _chargePercentState.value = Triple(0f, "done", true)
        tokaChargingKeyPay?.let {
            tokaInteractor.getTokaFiscal(it, object : Observer<TokaFiscalDomain>(this) {
                override fun onNext(value: TokaFiscalDomain) {
                    super.onNext(value)
                    analytics.success(Success.MAIN_TOKA_FISCAL_SUCCESS)
                    _chargePercentState.value = Triple(0f, "done", true)
                    // The receipt is published and then reset to null, so the state rests at null
                    // and each receipt acts as a one-time event.
                    _tokaFiscalState.value = value.toUiModel(tokaChargingAddress)
                    _tokaFiscalState.value = null
                    _progressState.value = false
                }

                override fun onApiError(value: ApiException) {
                    super.onApiError(value)
                    analytics.fail(Fail.MAIN_TOKA_FISCAL_FAIL)
                    _progressState.value = false
                }
            })
        }
    }

    /**
     * Polling is stopped here so requests do not go on after the ViewModel is cleared.
     */
    override fun onCleared() {
        stopPeriodicChargingDetailsRequest()
        super.onCleared()
    }

    /**
     * Reruns the whole cards, coupons and charging chain.
     */
    fun onRefresh() {
        getCards()
    }

    /**
     * Called by the UI to permit one server-side session restore on the next charging check.
     */
    fun setAllowLoadActiveChargingSessions(value: Boolean) {
        allowLoadActiveChargingSessions = value
    }

    fun stopPeriodicChargingDetailsRequest() {
        periodicChargingDetailsRequestScheduler.stopPeriodicRequest()
    }

    private inner class DriverCollector(private val scope: CoroutineScope) :
        FlowCollector<DriverModel?> {
        /**
         * The stored driver id follows every emission, including null.
         */
        override suspend fun emit(value: DriverModel?) {
            sharedPrefsDataManager.setCurrentDriverId(value?.id)
            // A null driver means no one is logged in, so the screen is told to log out.
            if (value == null) {
                _logoutState.value = true
            } else {
                // A change in either id or phone counts as a new account. Old cards and coupons
                // are cleared and progress is shown until the next load.
                if (
                    _selectedDriverState.value?.id != value.id
                    || _selectedDriverState.value?.userPhone != value.userPhone
                ) {
                    _cardsState.value = emptyList()
                    _couponsState.value = emptyList()
                    _progressState.value = true
                    // The name is sent only when a previous driver existed, so the first driver
                    // after start sends nothing.
                    _selectedDriverState.value?.let {
                        _accountChanged.send(value.companyName)
                    }
                }

                // The driver is stored after the comparison so that the next emission is compared
                // against this one. clearSensitiveInformation runs on every non-null emission.
                _selectedDriverState.value = value
                sharedPrefsDataManager.clearSensitiveInformation(value.id)
            }
        }
    }
}
