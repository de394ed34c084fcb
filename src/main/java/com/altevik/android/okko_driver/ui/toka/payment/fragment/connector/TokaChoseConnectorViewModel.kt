/*
 * Keeps the state behind the connector-choice screen: the current driver, the station with its
 * ports, and the result of a connect request. setScanResult seeds the station, card and analytics
 * event. getTokaPorts hands fetchTokaPorts to RequestScheduler, and each successful fetch replaces
 * the station model. connectRequest asks the interactor to connect the chosen port and, on
 * success, publishes a TokaConnectResultUiModel built from the station, card and port. Both the
 * fetch and the connect read the station id, so setScanResult has to run before either does
 * anything.
 */
package com.altevik.android.okko_driver.ui.toka.payment.fragment.connector

import androidx.lifecycle.viewModelScope
import com.altevik.android.data.exception.ApiException
import com.altevik.android.domain.interactor.OkkoDriverTokaInteractor
import com.altevik.android.domain.model_kt.diver_toka.TokaConnectResultDomain
import com.altevik.android.domain.model_kt.diver_toka.TokaStationDomain
import com.altevik.android.domain.model_kt.driver.DriverModel
import com.altevik.android.okko_driver.analytics.Fail
import com.altevik.android.okko_driver.analytics.Success
import com.altevik.android.okko_driver.observer.SingleObserver
import com.altevik.android.okko_driver.ui.base.BaseViewModel
import com.altevik.android.okko_driver.ui.model.CardUiModel
import com.altevik.android.okko_driver.ui.model.PortUiModel
import com.altevik.android.okko_driver.ui.model.ScanTokaResultViewModel
import com.altevik.android.okko_driver.ui.model.TokaConnectResultUiModel
import com.altevik.android.okko_driver.ui.model.TokaStationUiModel
import com.altevik.android.okko_driver.ui.model.maper.toUiModel
import com.altevik.android.okko_driver.ui.toka.charging.fragment.charging_process.RequestScheduler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * All network work goes through the interactor with SingleObserver callbacks; results land in
 * StateFlows that the screen collects.
 */
class TokaChoseConnectorViewModel(private val interactor: OkkoDriverTokaInteractor) : BaseViewModel() {


    private val _selectedDriverState = MutableStateFlow<DriverModel?>(null)
    val selectedDriverState = _selectedDriverState.asStateFlow()

    private val _stationState = MutableStateFlow<TokaStationUiModel?>(null)
    val stationState: StateFlow<TokaStationUiModel?> = _stationState.asStateFlow()

    private val _connectState = MutableStateFlow<TokaConnectResultUiModel?>(null)
    val connectState: StateFlow<TokaConnectResultUiModel?> = _connectState.asStateFlow()

    /**
     * A single scheduler per view model, so getTokaPorts and stopPeriodicRequest start and stop
     * the same periodic job.
     */
    private val requestScheduler = RequestScheduler()

    /**
     * Attached as the "event" parameter to every analytics call here. It stays empty until
     * setScanResult runs, and a null scan event also becomes empty.
     */
    private var event: String = ""

    /**
     * Kept only to be passed on inside the connect result; this class never reads its contents.
     */
    private var card: CardUiModel? = null

    /**
     * Collects the driver flow on the IO dispatcher until viewModelScope is cancelled, replacing
     * the driver on each emission. Calling it twice starts a second collector writing the same
     * flow.
     */
    fun subscribeToCurrentDriver() {
        viewModelScope.launch(Dispatchers.IO){
            val driver = interactor.subscribeCurrentDriver()

            driver.collect {
                _selectedDriverState.value = it
            }
        }
    }

    fun getTokaPorts() {
        // Passes fetchTokaPorts by reference, so every run reads the latest station id from
        // _stationState.
        requestScheduler.startPeriodicRequest(::fetchTokaPorts)
    }

    fun setScanResult(scanResult: ScanTokaResultViewModel) {
        // Shows the scanned station at once, before any port fetch returns.
        _stationState.value = scanResult.tokaStation
        card = scanResult.card
        event = scanResult.event.orEmpty()
    }

    private fun fetchTokaPorts() {
        // Without a station nothing is requested; a null station id makes return exit
        // fetchTokaPorts itself, skipping the call.
        _stationState.value?.let { stationState ->
            interactor.getTokaPorts(stationState.id ?: return, object : SingleObserver<TokaStationDomain>(this@TokaChoseConnectorViewModel) {
                override fun onSuccess(station: TokaStationDomain) {
                    analytics.success(Success.TOKA_CONNECTORS_SUCCESS, hashMapOf("event" to event))
                    // The whole station model is replaced, so title, address and ports on screen
                    // now come from this response.
                    _stationState.value = station.toUiModel()
                }

                override fun onApiError(exception: ApiException) {
                    super.onApiError(exception)
                    // On an API error the previous station stays in place; only the failure is
                    // logged.
                    analytics.fail(Fail.TOKA_CONNECTORS_FAIL, hashMapOf("event" to event))
                }
            })
        }
    }

    fun connectRequest(connector: PortUiModel) {
        // The progress flag is raised before the ids are checked; both callbacks below lower it
        // again.
        _progressState.value = true
        val id = _stationState.value?.id
        val connectId = connector.id
        // Both the station id and the port id are required; if either is null no request is made.
        if (id != null && connectId != null) {
            interactor.connect(id, connectId, object : SingleObserver<TokaConnectResultDomain>(this) {

                override fun onSuccess(connect: TokaConnectResultDomain) {
                    super.onSuccess(connect)
                    analytics.success(Success.TOKA_CONNECT_SUCCESS, hashMapOf("event" to event))
                    _progressState.value = false
                    // The result takes the station's title and address as they are when the
                    // response arrives, together with the mapped response, the scanned card and
                    // the clicked port.
                    _connectState.value = TokaConnectResultUiModel(id,
                        _stationState.value?.title,
                        _stationState.value?.address,
                        connect.toUiModel(),
                        card,
                        connector
                    )
                }

                override fun onApiError(exception: ApiException) {
                    super.onApiError(exception)
                    analytics.fail(Fail.TOKA_CONNECT_FAIL, hashMapOf("event" to event))
                    // A failed connect clears the spinner but leaves connectState unchanged.
                    _progressState.value = false
                }
            })
        }
    }

    /**
     * Ends the periodic port refresh begun by getTokaPorts.
     */
    fun stopPeriodicRequest() {
        requestScheduler.stopPeriodicRequest()
    }
}
