package com.altevik.android.okko_driver.ui.payment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.altevik.android.domain.interactor.OkkoDriverInteractor

import kotlinx.coroutines.launch

class PaymentActivityViewModel(val interactor: OkkoDriverInteractor) : ViewModel() {
    /**
     * collect does not end by itself: the callback fires for every driver update until
     * viewModelScope is cleared. A null driver yields "".
     */
    fun getCompanyName(function: (String) -> Unit) {
        viewModelScope.launch {
            interactor.subscribeCurrentDriver()
                .collect { currentDriver ->
                    function(currentDriver?.companyName ?: "")
                }
        }
    }
}
