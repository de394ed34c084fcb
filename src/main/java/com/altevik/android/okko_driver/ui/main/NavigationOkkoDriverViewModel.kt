/*
 * Logs the current driver out on the IO dispatcher. It flips onLogoutState to true only when no
 * logged-in drivers remain afterwards, sending a full-logout event at the same moment.
 */
package com.altevik.android.okko_driver.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.altevik.android.domain.interactor.OkkoDriverInteractor
import com.altevik.android.okko_driver.analytics.Event
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class NavigationOkkoDriverViewModel(
    val interactor: OkkoDriverInteractor,
    val analytics: OkkoDriverAnalytics
): ViewModel() {

    val onLogoutState = MutableStateFlow(false)

    fun logout() {
        viewModelScope.launch(Dispatchers.IO) {
            interactor.logout()
            // If other drivers are still logged in, no event is sent and the state stays false.
            if(interactor.getAllLoggedInDrivers().isEmpty()) {
                analytics.event(Event.E_B2B_MAIN_LOGOUT_FULL)
                onLogoutState.value = true
            }
        }
    }
}
