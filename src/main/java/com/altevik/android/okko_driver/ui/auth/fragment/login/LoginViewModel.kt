/*
 * Drives the login screen. It holds the login and password fields, loads saved accounts and sends
 * the login request through the interactor. loginClick turns the progress flag on, and the
 * observer's callbacks turn it off, record analytics and, on success, publish the next auth step
 * in authorisedState. Saved accounts are read on the IO dispatcher, and savedDriversState stays
 * null until the first load finishes. One-off events go through the action channel rather than
 * state.
 */
package com.altevik.android.okko_driver.ui.auth.fragment.login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.data.exception.ApiException
import com.altevik.android.domain.interactor.OkkoDriverInteractor
import com.altevik.android.domain.model_kt.driver.DriverLoginModel
import com.altevik.android.okko_driver.analytics.Fail
import com.altevik.android.okko_driver.analytics.Success
import com.altevik.android.okko_driver.observer.SingleObserver
import com.altevik.android.okko_driver.ui.auth.AuthFlow
import com.altevik.android.okko_driver.ui.auth.fragment.login.model.AccountItem
import com.altevik.android.okko_driver.ui.auth.fragment.login.model.LoginAction
import com.altevik.android.okko_driver.ui.auth.fragment.login.model.LoginResult
import com.altevik.android.okko_driver.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class LoginViewModel(
    val interactor: OkkoDriverInteractor,
    val sharedPrefsDataManager: SharedPrefsDataManager
) : BaseViewModel() {

    var authAction: String? = null

    val loginState: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue(""))
    val passwordState: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue(""))

    private val _authorisedState = MutableStateFlow(LoginResult(passwordChanged = true))
    val authorisedState: StateFlow<LoginResult> = _authorisedState.asStateFlow()

    private val _loggedInOnceState = MutableStateFlow(true)
    private val loggedInOnceState: StateFlow<Boolean> = _loggedInOnceState.asStateFlow()

    private val _action = Channel<LoginAction>()
    val action: Flow<LoginAction> = _action.receiveAsFlow()

    private val _savedDriversState = MutableStateFlow<List<AccountItem>?>(null)
    val savedDriversState: StateFlow<List<AccountItem>?> = _savedDriversState.asStateFlow()

    init {
        showEnvironmentPrompt()
    }

    private fun showEnvironmentPrompt() {
        // Mirrors the stored "logged in once" flag: init reads it, and a successful login writes
        // the flag and then reads it again.
        _loggedInOnceState.value = sharedPrefsDataManager.getDriverLoggedInOnes()
    }

    fun getSavedDrivers() {
        viewModelScope.launch(Dispatchers.IO) {
            // Each saved triple maps in order to login, password and company name.
            val savedDrivers = interactor.getLastSavedDrivers().map {
                AccountItem(it.first, it.second, it.third)
            }
            _savedDriversState.value = savedDrivers
        }
    }

    fun loginClick(login: String, password: String, save: Boolean) {
        _progressState.value = true
        // Clears any earlier result before the request starts.
        _authorisedState.value = LoginResult(passwordChanged = true)
        interactor.login(login, password, save, object : SingleObserver<DriverLoginModel>(
            this@LoginViewModel
        ) {
            override fun onSuccess(model: DriverLoginModel) {
                super.onSuccess(model)
                _progressState.value = false
                analytics.success(Success.LOGIN_SUCCESS)
                sharedPrefsDataManager.setDriverLoggedInOnes()
                showEnvironmentPrompt()
                _authorisedState.update {
                    LoginResult(
                        if (model.need2Fa) AuthFlow.TwoFa
                        else if (model.needCreatePassword) AuthFlow.CreateNewPassword
                        else AuthFlow.MainScreen,
                        login, password, model.userPhone,
                        save
                    )
                }
                // Right after, the state is set back to its starting value, so the login and
                // password do not stay in authorisedState.
                _authorisedState.update {
                    LoginResult(passwordChanged = true)
                }
            }

            override fun onApiError(e: ApiException) {
                super.onApiError(e)
                analytics.fail(Fail.LOGIN_FAIL)
                // On an API error only the progress flag is cleared, and authorisedState keeps the
                // value reset at the start of loginClick.
                _progressState.value = false
            }
        })
    }

    /**
     * The account leaves the list of saved accounts, which is then read again.
     */
    fun deleteDriverAccount(driver: AccountItem) {
        viewModelScope.launch(Dispatchers.IO) {
            interactor.deleteSavedDriver(driver.userLogin)
            // getSavedDrivers starts its own coroutine in viewModelScope instead of running inside
            // this one.
            getSavedDrivers()
        }
    }

    fun returnToFishka() {
        // The channel has the default rendezvous capacity, so trySend delivers only when a
        // collector is already waiting. Otherwise it returns a failed result and the action is
        // dropped.
        _action.trySend(LoginAction.ReturnToFishka)
    }

    fun setCredentials(credentials: Pair<String, String>) {
        // A TextFieldValue built from text alone puts the cursor at position 0.
        loginState.value = TextFieldValue(credentials.first)
        passwordState.value = TextFieldValue(credentials.second)
    }
}
