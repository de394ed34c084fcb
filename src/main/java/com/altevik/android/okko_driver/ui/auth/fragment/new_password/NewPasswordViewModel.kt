/*
 * Keeps the logged-in driver for this screen. getCurrentUser starts a collector on the IO
 * dispatcher that runs until viewModelScope is cancelled. currentDriver stays null until the first
 * non-null emission, and later null emissions leave the last driver in place.
 */
package com.altevik.android.okko_driver.ui.auth.fragment.new_password

import androidx.lifecycle.viewModelScope
import com.altevik.android.domain.interactor.OkkoDriverInteractor
import com.altevik.android.domain.model_kt.driver.DriverModel
import com.altevik.android.okko_driver.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NewPasswordViewModel(val interactor: OkkoDriverInteractor): BaseViewModel() {

    var currentDriver: DriverModel? = null

    fun getCurrentUser(){
        viewModelScope.launch(Dispatchers.IO) {
            interactor.subscribeTotallyLoggedInDriver().collect{
                if (it != null) {
                    currentDriver = it
                }
            }
        }
    }
}
