/*
 * Drives a four-digit PIN entry screen that asks for the code twice and then registers and logs
 * the user in. Each key press edits pinState, and a complete code is checked for weakness. A first
 * complete code is held in firstPagePin while the screen switches to confirmation, and a matching
 * second code starts registration with the OtpFlow given through setFlow. After registration
 * succeeds, the same phone and PIN are used to log in, and success is signalled through
 * nextScreenState. A mismatch, a weak code or a failed request resets the screen or shows an error
 * through errorState and the inherited progress state.
 */
package com.altevik.android.presentation.ui.module.new_auth.fragments.pin

import android.app.Application
import com.altevik.android.R
import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.common.util.AppUtil
import com.altevik.android.common.util.TrustedDeviceUtil
import com.altevik.android.data.fenronor.FenronorManager
import com.altevik.android.data.exception.ApiException
import com.altevik.android.domain.exception.DBException
import com.altevik.android.domain.interactor.AuthV2Interactor
import com.altevik.android.domain.interactor.UserInteractor
import com.altevik.android.domain.model.UserModel
import com.altevik.android.domain.model.auth_new.RegistrationModel
import com.altevik.android.presentation.observer.kt.SingleObserver
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel
import com.altevik.android.presentation.ui.module.new_auth.AuthFlow
import com.altevik.android.presentation.ui.module.new_auth.analytics.Analytics
import com.altevik.android.presentation.ui.module.new_auth.model.OtpFlow
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PinCodeViewModel(
    application: Application,
    private val sharedPrefsDataManager: SharedPrefsDataManager,
    private val trustedDeviceUtil: TrustedDeviceUtil,
    private val authV2Interactor: AuthV2Interactor,
    private val userInteractor: UserInteractor,
    private val analytics: Analytics,
    val fenronorManager: FenronorManager
) : BaseViewModel(application) {

    /**
     * Four spaces mean four empty slots; digits fill from the left, so the value always keeps
     * length four.
     */
    private val _pinState = MutableStateFlow("    ")
    val pinState: StateFlow<String> = _pinState.asStateFlow()

    private val _pageState = MutableStateFlow(PageState.ENTER_PIN)
    val pageState: StateFlow<PageState> = _pageState.asStateFlow()

    /**
     * Holds a string resource id, with -1 meaning no error is shown.
     */
    val errorState: MutableStateFlow<Int> = MutableStateFlow(-1)

    private val _nextScreenState = MutableStateFlow(false)
    val nextScreenState: StateFlow<Boolean> = _nextScreenState.asStateFlow()

    /**
     * Stays null while the first code is being entered, and holds the full first code during
     * confirmation.
     */
    private var firstPagePin: String? = null

    private var confirmPageDisposable: Disposable? = null

    private var otpFlow: OtpFlow? = null

    private var yearOfBirth: Int? = null

    /**
     * Loads the year of birth up front so that isPinWeak can reject a code equal to it.
     */
    init {
        getUsersYearOfBirth()
    }

    private fun apiException(functionName: String) = ApiException(
        functionName,
        "Не можливо залогуватись",
        123,
        "",
        false,
        ""
    )

    /**
     * Strips the padding, applies the edit, then pads and cuts back to four characters: "12  "
     * with "3" appended gives "123 ", and removing from "    " gives "" and so "    " again.
     */
    private fun calculatePinCode(function: (String) -> String): String {
        return (function(pinState.value.replace(" ", "")) + "    ").substring(0, 4)
    }

    private fun errorWithGoingToFirstPage() {
        errorState.value = R.string.pins_not_the_same
        analytics.event(Analytics.Companion.ActionEvent.CONFIRM_PIN_ERROR)
        reset()
    }

    private fun getUsersYearOfBirth() {
        userInteractor.getUser(object : SingleObserver<UserModel>(this) {
            override fun onSuccess(model: UserModel) {
                // birthday is read as epoch milliseconds and turned into a calendar year in the
                // default time zone.
                yearOfBirth =
                    Calendar.getInstance().apply { time = Date(model.birthday.toLong()) }
                        .get(Calendar.YEAR)
            }

            // A database error leaves yearOfBirth null, so the year check then compares against
            // "null" and matches no code.
            override fun onDBError(e: DBException?) {}
        })
    }

    private fun isCodeTheDateOfBirth(digits: String) = digits == yearOfBirth.toString()

    /**
     * True when all four characters are one digit, as in "7777".
     */
    private fun isDigitsTheSame(digits: String) = digits.toSet().size == 1

    private fun isFirstAndSecondPinDifferent() = !isFirstAndSecondPinTheSame()

    private fun isFirstAndSecondPinTheSame() = pinState.value == firstPagePin

    private fun isPinWeak(digits: String) =
        isDigitsTheSame(digits) || isTooSimpleCode(digits) || isCodeTheDateOfBirth(digits)

    private fun isThisFirstPage() = firstPagePin.isNullOrEmpty()

    private fun isTooSimpleCode(digits: String) = digits == "1234" || digits == "0000"

    private fun loginByPinCode(flow: OtpFlow) {
        // flow.pinCode was set by nextStepWithPinCode before registration, so login reuses the
        // confirmed code.
        authV2Interactor.loginByPinCode(flow.phone, flow.pinCode, object : SingleObserver<UserModel>(this) {
            override fun onSuccess(model: UserModel) {
                _progressState.value = false
                // An undefined user counts as a failed login and goes to the base error handling
                // with a locally built exception.
                if (model.isUndefined) {
                    analytics.requestEvent(Analytics.Companion.RequestEvent.LOGIN_BY_PIN_ERROR)
                    super.onApiError(apiException("/login"))
                } else {
                    // Only a defined user marks registration as done and moves to the next screen.
                    sharedPrefsDataManager.saveRegistrationDone2(true)
                    analytics.requestEvent(Analytics.Companion.RequestEvent.LOGIN_BY_PIN_SUCCESS)
                    _nextScreenState.value = true
                }
            }

            override fun onApiError(exception: ApiException?) {
                super.onApiError(exception)
                _progressState.value = false
                analytics.requestEvent(Analytics.Companion.RequestEvent.LOGIN_BY_PIN_ERROR)
            }

            override fun onAuthException(apiException: ApiException) {
                super.onAuthException(apiException)
                _progressState.value = false
                analytics.requestEvent(Analytics.Companion.RequestEvent.LOGIN_BY_PIN_ERROR)
            }
        })
    }

    // Switches to the confirmation page after a short delay, then stops the timer
    private fun moveToConfirmPage(code: String) {
        // A timer that is still pending blocks a second one, so extra fast input cannot schedule
        // the switch twice.
        if (confirmPageDisposable?.isDisposed == false) return
        var disposable: Disposable? = null
        // The lambda reads the disposable variable, which holds the subscription once subscribe
        // has returned, so the first tick cancels the interval.
        disposable = Observable.interval(500, TimeUnit.MILLISECONDS).subscribe({
            _pageState.value = PageState.CONFIRM_PIN
            _pinState.value = "    "
            firstPagePin = code
            disposable?.dispose()
        })
        confirmPageDisposable = disposable
    }

    private fun nextStepWithPinCode() {
        // Does nothing when setFlow has not supplied a flow.
        otpFlow?.let { otpFlow ->
            _progressState.value = true
            otpFlow.pinCode = pinState.value
            val registrationModel = RegistrationModel(
                phone = otpFlow.phone,
                otp = otpFlow.smsCode,
                deviceId = trustedDeviceUtil.deviceId,
                deviceName = AppUtil.getDeviceName(),
                pin = otpFlow.pinCode
            )

            // Adding a phone sends no user profile, while every other flow attaches one built from
            // the flow's user.
            if (otpFlow.flow == AuthFlow.AddPhone) {
                authV2Interactor.registrationAddPhone(registrationModel, registrationObserver(otpFlow))
            } else {
                registrationModel.userModel = userModel(otpFlow)
                authV2Interactor.registrationFull(registrationModel, registrationObserver(otpFlow))
            }
        }
    }

    private fun registrationObserver(otpFlow: OtpFlow) =
        object : SingleObserver<Long>(this) {
            override fun onSuccess(model: Long) {
                // Progress is not cleared here because loginByPinCode clears it when it completes.
                loginByPinCode(otpFlow)
                analytics.requestEvent(Analytics.Companion.RequestEvent.REGISTRATION_SUCCESS)
            }

            override fun onApiError(exception: ApiException?) {
                super.onApiError(exception)
                _progressState.value = false
                analytics.requestEvent(Analytics.Companion.RequestEvent.REGISTRATION_ERROR)
            }

            override fun onAuthException(apiException: ApiException) {
                super.onAuthException(apiException)
                _progressState.value = false
                analytics.requestEvent(Analytics.Companion.RequestEvent.REGISTRATION_ERROR)
            }
        }

    private fun reset() {
        _pageState.value = PageState.ENTER_PIN
        _pinState.value = "    "
        firstPagePin = null
    }

    /**
     * Keeps the current page, so a weak code on the confirmation page leaves the first code in
     * place.
     */
    private fun showPinIsWeak() {
        errorState.value = R.string.pin_incorrect
        _pinState.value = "    "
    }

    private fun userModel(flow: OtpFlow): UserModel {
        return UserModel().apply {
            name = flow.user.firstName
            surname = flow.user.lastName
            birthday = flow.user.birthDate
            email = flow.user.email
            // Maps "M" to 0 and "F" to 1, any other value to -1, and leaves a null gender null.
            genderId = flow.user.gender?.let { when (it) {
                "M" -> 0
                "F" -> 1
                else -> -1
            } }
        }
    }

    /**
     * Checks run in order on each complete code: weakness first, then first page, then comparison
     * with the first code.
     */
    fun onAddDigitToPinCode(digit: String) {
        // A full code takes no more digits, so a fifth one sends nothing again.
        if (!_pinState.value.contains(" ")) {
            return
        }
        fun appendDigit(number: String, code: String) = number + code
        val pinCode = calculatePinCode { appendDigit(it, digit) }
        _pinState.value = pinCode
        errorState.value = -1
        val plainDigits = pinCode.filter { it.isDigit() }

        if (plainDigits.length == 4) {
            // A weak code is rejected on both pages, so it never reaches the comparison.
            if (isPinWeak(plainDigits)) {
                showPinIsWeak()
                return
            }
            if (isThisFirstPage()) {
                // Passes the padded code, which is what pinState holds on the confirmation page
                // when the two are compared.
                moveToConfirmPage(pinCode)
                return
            }
            if (isFirstAndSecondPinDifferent()) {
                // A mismatch discards the first code and goes back to entering a new one.
                errorWithGoingToFirstPage()
                return
            }
            if (isFirstAndSecondPinTheSame()) {
                nextStepWithPinCode()
                return
            }

            resetState()
        }
    }

    fun onRemoveLastDigitFromPinCode() {
        // On empty input the substring is empty, and calculatePinCode pads it back to four spaces.
        fun removeLastDigit(number: String) =
            number.substring(0, if (number.isNotEmpty()) number.length - 1 else 0)
        _pinState.value = calculatePinCode { removeLastDigit(it) }
    }

    /**
     * Clears the error and also returns to the first page, dropping any stored first code.
     */
    fun resetState() {
        errorState.value = -1
        reset()
    }

    fun setFlow(otpFlow: OtpFlow?) {
        this.otpFlow = otpFlow
    }

    companion object
}
