/*
 * Holds the card payment screen's state in three nullable state flows, all starting as null.
 * setParams fills the card and station flows from a connect result, and subscribeToCurrentDriver
 * keeps the driver flow updated from the interactor.
 */
package com.altevik.android.okko_driver.ui.toka.payment.fragment.card_payment

import androidx.lifecycle.viewModelScope
import com.altevik.android.domain.interactor.OkkoDriverTokaInteractor
import com.altevik.android.domain.model_kt.driver.DriverModel
import com.altevik.android.domain.model_kt.driver.TokaStationExpandedDomainModel
import com.altevik.android.okko_driver.ui.base.BaseViewModel
import com.altevik.android.okko_driver.ui.model.CardUiModel
import com.altevik.android.okko_driver.ui.model.TokaConnectResultUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TokaCardPaymentViewModel(
    private val interactor: OkkoDriverTokaInteractor
) : BaseViewModel() {

    private val _selectedDriverState = MutableStateFlow<DriverModel?>(null)
    val selectedDriverState = _selectedDriverState.asStateFlow()

    private val _stationState = MutableStateFlow<TokaStationExpandedDomainModel?>(null)
    val stationState = _stationState.asStateFlow()

    private val _cardState = MutableStateFlow<CardUiModel?>(null)
    val cardState = _cardState.asStateFlow()

    fun setParams(connect: TokaConnectResultUiModel) {
        // The card flow is only overwritten when the result carries a card, so a null card keeps
        // any earlier value.
        connect.card?.let {
            _cardState.value = it
        }

        // Price is the first price-list entry divided by 100, so 1250 becomes 12.5; an empty list
        // makes first() throw NoSuchElementException.
        _stationState.value = TokaStationExpandedDomainModel(
            connect.stationName,
            connect.stationAddress,
            connect.port.title,
            connect.connectResult.priceList.first().price.toDouble()/100,
            connect.port.power,
            connect.port.icon
        )
    }

    fun subscribeToCurrentDriver() {
        // Collection runs on the IO dispatcher inside viewModelScope, so it ends when the view
        // model is cleared; each call launches another collector.
        viewModelScope.launch(Dispatchers.IO) {
            interactor.subscribeCurrentDriver().collect {
                _selectedDriverState.value = it
            }
        }
    }

}
