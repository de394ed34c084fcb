/*
 * Holds the list of logged-in drivers for the account dialog and loads it on the IO dispatcher as
 * soon as the view model is created. When an account is selected, the interactor updates the
 * current driver and the list is reloaded, so the flow then shows the new current flag.
 */
package com.altevik.android.okko_driver.ui.dialog.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.altevik.android.domain.interactor.OkkoDriverInteractor
import com.altevik.android.domain.model_kt.driver.DriverModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ChoseAccountDialogViewModel(
    val interactor: OkkoDriverInteractor
) : ViewModel() {

    /**
     * Null means the list has not loaded yet, which is different from an empty list of drivers.
     */
    private val _savedDriversState: MutableStateFlow<List<DriverModel>?> = MutableStateFlow(null)
    val savedDriversState: StateFlow<List<DriverModel>?> = _savedDriversState.asStateFlow()

    init {
        getAllLoggedInDrivers()
    }

    private fun getAllLoggedInDrivers() {
        viewModelScope.launch(Dispatchers.IO) {
            _savedDriversState.value = interactor.getAllLoggedInDrivers()
        }
    }

    fun setSelectedAccount(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The reload runs after the update in the same coroutine, so the reloaded list already
            // reflects the update.
            interactor.updateCurrentDriver(id)
            getAllLoggedInDrivers()
        }
    }
}
