/*
 * Keeps the menu header in step with the logged-in driver and reports account switches. In init, a
 * coroutine on the IO dispatcher collects the interactor's driver stream, skips null emissions,
 * writes "companyName login" into menuState and compares the driver with the one seen before.
 * accountChanged reads a rendezvous channel as a flow, so each company name goes to a single
 * collector.
 */
package com.altevik.android.okko_driver.ui.main.fragment.menu

import androidx.lifecycle.viewModelScope
import com.altevik.android.domain.interactor.OkkoDriverInteractor
import com.altevik.android.domain.model_kt.driver.DriverModel
import com.altevik.android.okko_driver.ui.base.BaseViewModel
import com.altevik.android.okko_driver.ui.main.fragment.menu.model.MenuState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MenuDriverViewModel(val interactor: OkkoDriverInteractor) : BaseViewModel() {

    /**
     * Last non-null driver seen, used only to detect a switch of account.
     */
    private var currentDriver: DriverModel? = null

    private val _menuState = MutableStateFlow(MenuState())
    val menuState: StateFlow<MenuState> = _menuState.asStateFlow()

    private val _accountChanged = Channel<String>()
    val accountChanged: Flow<String> = _accountChanged.receiveAsFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            interactor.subscribeTotallyLoggedInDriver().collect {
                it?.let { driver ->
                    _menuState.update { currentValue ->
                        currentValue.copy(user = "${driver.companyName} ${driver.login}")
                    }
                    /**
                     * currentDriver is null until the first driver arrives, so nothing is reported then.
                     * Afterwards a changed id or phone means another account.
                     */
                    currentDriver?.let { lastDriver ->
                        if (lastDriver.id != driver.id || lastDriver.userPhone != driver.userPhone) {
                            // send suspends until a collector receives, so later driver emissions
                            // wait meanwhile.
                            _accountChanged.send(driver.companyName)
                        }
                    }
                    // Stored after the comparison, so the next emission is checked against this
                    // driver.
                    currentDriver = driver
                }
            }
        }
    }
}
