/*
 * Drives a four-digit PIN re-login screen. Typed digits fill a space-padded string in pinState,
 * and once four digits are present the stored phone and PIN are sent to the auth interactor.
 * Outcomes are exposed as state flows: nextScreenState for a defined user, loginScreenState when
 * the user is undefined or no phone is stored, and errorState on an API error. The phone is read
 * from the stored user at construction, with a testing phone from preferences as a fallback when
 * it is empty. Biometric login shares the same success routing, and clearUser wipes tokens and
 * local data.
 */
package com.altevik.android.presentation.ui.module.new_auth.fragments.relogin

import android.app.Application
import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.data.exception.ApiException
import com.altevik.android.domain.exception.DBException
import com.altevik.android.domain.interactor.AuthV2Interactor
import com.altevik.android.domain.interactor.UserInteractor
import com.altevik.android.domain.model.UserModel
import com.altevik.android.domain.observer.BaseCompletableObserver
import com.altevik.android.presentation.observer.kt.SingleObserver
import com.altevik.android.presentation.toolbox.util.TextUtil
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel
import com.altevik.android.presentation.ui.module.new_auth.analytics.Analytics
import com.altevik.android.presentation.ui.module.new_auth.biometry.BiometryLoginHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ReloginPinCodeViewModel(
    application: Application,
    private val authV2Interactor: AuthV2Interactor,
    private val userInteractor: UserInteractor,
    private val sharedPrefsDataManager: SharedPrefsDataManager,
    private val biometryLoginHelper: BiometryLoginHelper,
    private val analytics: Analytics,
) : BaseViewModel(application) {

    /**
     * Kept at four characters, with spaces marking unfilled positions, so a remaining space means
     * the PIN is incomplete.
     */
    private val _pinState = MutableStateFlow("    ")
    val pinState: StateFlow<String> = _pinState.asStateFlow()

    private val _loginScreenState = MutableStateFlow(false)
    val loginScreenState: StateFlow<Boolean> = _loginScreenState.asStateFlow()

    private val _nextScreenState = MutableStateFlow(false)
    val nextScreenState: StateFlow<Boolean> = _nextScreenState.asStateFlow()

    val errorState = MutableStateFlow(false)

    /**
     * Empty until getUserPhone succeeds; reLoginByPinCode may replace it with the testing phone.
     */
    private var phone = ""

    init {
        getUserPhone()
    }

    // Applies the transformation to the entered digits and pads the result back to 4 characters
    private fun calculatePinCode(function: (String) -> String): String {
        // For example, with "12  " and digit 3, the spaces are stripped to "12", the function
        // gives "123", padding gives "123    ", and the cut to four gives "123 ".
        return (function(_pinState.value.replace(" ", "")) + "    ").substring(0, 4)
    }

    private fun getUserPhone() {
        userInteractor.getUser(object : SingleObserver<UserModel>(this) {
            override fun onSuccess(model: UserModel) {
                val phone = model.phone
                // Without a phone, PIN re-login cannot proceed, so the full login screen is
                // requested; a database error takes the same route.
                if (TextUtil.isEmpty(phone)) {
                    loginScreen()
                    return
                }
                this@ReloginPinCodeViewModel.phone = phone ?: ""
            }

            override fun onDBError(e: DBException?) {
                loginScreen()
            }
        })
    }

    private fun loginScreen() {
        _progressState.value = false
        _loginScreenState.value = true
    }

    private fun reLoginByPinCode() {
        if (TextUtil.isEmpty(phone)) {
            val testingPhone: String? = sharedPrefsDataManager.getTestingPhone()
            // The testing phone is used only when it is non-empty; otherwise the empty phone is
            // still sent.
            if (testingPhone != null && !TextUtil.isEmpty(testingPhone)) {
                phone = testingPhone
            }
        }
        _progressState.value = true
        // This runs only after four digits are entered, so the PIN value sent here contains no
        // padding spaces.
        authV2Interactor.reLoginByPinCode(phone, _pinState.value, object : SingleObserver<UserModel>(
            this
        ) {
            override fun onSuccess(model: UserModel) {
                resetState()
                // Both branches first clear progress and the PIN; an undefined user leads to full
                // login instead of the next screen.
                if (!model.isUndefined) {
                    _nextScreenState.value = true
                } else {
                    _loginScreenState.value = true
                }

                analytics.requestEvent(Analytics.Companion.RequestEvent.RE_LOGIN_SUCCESS)
            }

            override fun onApiError(exception: ApiException?) {
                errorState.value = true
                resetState()

                analytics.requestEvent(Analytics.Companion.RequestEvent.RE_LOGIN_ERROR)
            }
        })
    }

    private fun resetState() {
        _progressState.value = false
        _pinState.value = "    "
    }

    fun biometryLogin(token: String) {
        _progressState.value = true
        authV2Interactor.biometryLogin(token, object : SingleObserver<UserModel>(this) {
            override fun onSuccess(model: UserModel) {
                resetState()
                if (!model.isUndefined) {
                    _nextScreenState.value = true
                } else {
                    _loginScreenState.value = true
                }
            }

            override fun onApiError(exception: ApiException?) {
                super.onApiError(exception)
                // For this server code the stored biometric token is cleared; every API error also
                // resets progress and the PIN.
                if ("USER_BIOMETRIC_DEVICE_NOT_REGISTERED" == exception?.code) {
                    biometryLoginHelper.clearSecureBiometricToken()
                }
                resetState()
            }
        })
    }

    fun clearUser(function: () -> Unit) {
        // Both tokens are cleared before local data, and the callback runs whether clearing
        // completes or fails.
        sharedPrefsDataManager.setToken(null)
        sharedPrefsDataManager.setSecureToken(null)
        userInteractor.clearLocalData(object : BaseCompletableObserver() {
            override fun onComplete() {
                function()
            }
            override fun onError(e: Throwable) {
                function()
            }
        })

    }

    companion object

    fun onAddDigitToPinCode(digit: String) {
        // Once all four positions hold digits, further digits are ignored until resetState blanks
        // the PIN.
        if (!_pinState.value.contains(" ")) {
            return
        }
        errorState.value = false
        val data = calculatePinCode { it + digit }
        _pinState.value = data
        val clearData = StringBuilder()
        for (ch in data) {
            if (ch.isDigit()) {
                clearData.append(ch)
            }
        }
        // Only digits are counted, so the request starts as soon as the fourth digit lands.
        if (clearData.toString().length == 4) {
            reLoginByPinCode()
        }
    }

    fun onRemoveLastDigitFromPinCode() {
        // Drops the last digit; a single digit becomes empty, e.g. "1   " turns back into four
        // spaces.
        _pinState.value = calculatePinCode { it.substring(0, if (it.length > 1) it.length - 1 else 0) }
    }
}
