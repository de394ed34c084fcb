/*
 * Holds the submitted login and a progress flag. newLogin clears the login, raises progress, and
 * after 700 ms on the main thread lowers progress and publishes the text.
 */
package com.altevik.android.okko_driver.ui.auth.fragment.new_login

import android.os.Handler
import android.os.Looper
import com.altevik.android.domain.interactor.OkkoDriverInteractor
import com.altevik.android.okko_driver.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class NewLoginViewModel(
    private val interactor: OkkoDriverInteractor,
) : BaseViewModel() {
    private val _newLoginState: MutableStateFlow<String> = MutableStateFlow("")
    val newLoginState: StateFlow<String> = _newLoginState.asStateFlow()

    fun newLogin(
        text: String,
    ) {
        // Clearing first lets a repeated identical login publish again, since StateFlow skips a
        // value equal to the current one.
        _newLoginState.value = ""
        _progressState.value = true
        Handler(Looper.getMainLooper()).postDelayed(
            {
                _progressState.value = false
                _newLoginState.value = text
            },
            700,
        )
    }
}
