/*
 * Gives the cash box activity the current driver's company name through a callback.
 */
package com.altevik.android.okko_driver.ui.cashbox

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.altevik.android.domain.interactor.OkkoDriverInteractor
import kotlinx.coroutines.launch

class CashBoxPaymentActivityViewModel(
    val interactor: OkkoDriverInteractor
) : ViewModel() {

    /**
     * Calls function on every driver emission until the view model is cleared; a null driver or
     * name becomes an empty string.
     */
    fun getCompanyName(function: (String) -> Unit) {
        viewModelScope.launch {
            interactor.subscribeCurrentDriver().collect {
                function(it?.companyName ?: "")
            }
        }
    }

}
