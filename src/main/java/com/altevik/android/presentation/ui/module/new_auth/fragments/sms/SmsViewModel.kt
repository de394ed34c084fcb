/*
 * Drives the SMS code screen: it sends the phone number to request a code, runs a three-minute
 * countdown and submits the typed or received code. initParams must run first, because
 * checkSmsCode reads the lateinit startFlow to choose between checking a code for an added phone
 * and logging in by code. Results are published through state flows: smsCodeAdoptionState carries
 * the next flow, the code and an optional balance, while timerState and buttonsState follow the
 * countdown. Each request sets the progress flag before the call and clears it in both its success
 * and error callbacks.
 */
package com.altevik.android.presentation.ui.module.new_auth.fragments.sms

import android.app.Application
import android.os.CountDownTimer

import com.altevik.android.data.exception.ApiException
import com.altevik.android.domain.interactor.AuthV2Interactor
import com.altevik.android.domain.model.UserModel
import com.altevik.android.presentation.observer.kt.CompletableObserver
import com.altevik.android.presentation.observer.kt.SingleObserver
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel
import com.altevik.android.presentation.ui.module.new_auth.AuthFlow
import com.altevik.android.presentation.ui.module.new_auth.analytics.Analytics
import com.altevik.android.presentation.ui.module.new_auth.analytics.Analytics.Companion.RequestEvent

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SmsViewModel(
        application: Application,
        private val authV2Interactor: AuthV2Interactor,
        private var analytics: Analytics
) : BaseViewModel(application) {

    /**
     * Reset to WAITING by sendPhone and switched to TIMER_END only when the countdown finishes.
     */
    val buttonsState = MutableStateFlow(State.WAITING)
    private val _phoneState = MutableStateFlow("")
    val phoneState: StateFlow<String> = _phoneState.asStateFlow()
    /**
     * Holds the code being entered; it is reset to six spaces before a new request and after any
     * rejected code.
     */
    val smsCodeState = MutableStateFlow(emptySmsCode)
    private val _timerState = MutableStateFlow(startTimerValue)
    val timerState = _timerState.asStateFlow()
    /**
     * Holds the next flow, the accepted code and the balance; it starts as Unknown with an empty
     * code and no balance until a check succeeds.
     */
    private val _smsCodeAdoptionState = MutableStateFlow<Triple<AuthFlow, String, Int?>>(
            Triple(AuthFlow.Unknown, "", null)
    )
    val smsCodeAdoptionState = _smsCodeAdoptionState.asStateFlow()

    private var countDownTimer: CountDownTimer? = null
    private lateinit var startFlow: AuthFlow

    /**
     * Used only for AddPhone: it checks the code against the current phone and passes startFlow on
     * unchanged with no balance, and on error it empties the code so it can be typed again.
     */
    private fun checkSmsCodeRequest() =
            authV2Interactor.checkSmsCode(phoneState.value, smsCodeState.value,
                    object :
                            CompletableObserver(this) {
                        override fun onApiError(exception: ApiException?) {
                            super.onApiError(exception)
                            _progressState.value = false
                            smsCodeState.value = emptySmsCode
                            analytics.requestEvent(RequestEvent.CHECK_OTP_ERROR)
                        }

                        override fun onComplete() {
                            _progressState.value = false
                            _smsCodeAdoptionState.value = Triple(startFlow, smsCodeState.value, null)
                            analytics.requestEvent(RequestEvent.CHECK_OTP_SUCCESS)
                        }
                    })

    /**
     * Throws if initParams has not set startFlow yet.
     */
    fun checkSmsCode() {
        _progressState.value = true
        if (startFlow == AuthFlow.AddPhone) {
            checkSmsCodeRequest()
        } else {
            loginByOtp()
        }
    }

    private fun loginByOtp() {
        authV2Interactor.loginBySmsCode(phoneState.value, smsCodeState.value, object :
                SingleObserver<UserModel>(this) {
            override fun onSuccess(model: UserModel) {
                _progressState.value = false
                val flow = nextFlow(model)
                _smsCodeAdoptionState.value = Triple(flow, smsCodeState.value, model.balance)
                if (flow == AuthFlow.Login) {
                    analytics.requestEvent(RequestEvent.LOGIN_BY_OTP_SUCCESS)
                }
            }

            override fun onApiError(exception: ApiException?) {
                super.onApiError(exception)
                _progressState.value = false
                smsCodeState.value = emptySmsCode
                analytics.requestEvent(RequestEvent.LOGIN_BY_OTP_ERROR)
            }
        })
    }

    /**
     * A defined user logs in. An undefined user with a balance above zero, for example 50, is
     * pre-registered on a cash desk. An undefined user with a null or zero balance goes to
     * registration.
     */
    private fun nextFlow(user: UserModel): AuthFlow {
        return when {
            !user.isUndefined() -> {
                AuthFlow.Login
            }
            user.isUndefined() && user.balance.isPositive() -> {
                AuthFlow.PreRegisteredOnCashDesk
            }
            else -> {
                AuthFlow.Registration
            }
        }
    }

    private fun Int?.isPositive(): Boolean {
        return this != null && this > 0
    }

    override fun onCleared() {
        super.onCleared()
        countDownTimer?.cancel()
        authV2Interactor.dispose()
    }

    /**
     * Counts down 180000 ms in 1 s ticks, which matches the initial 3:00 text; when it finishes it
     * shows 0:00 and sets TIMER_END.
     */
    private fun startTimer() {
        countDownTimer = object : CountDownTimer(180000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                _timerState.value = formatTime(millisUntilFinished)
            }

            override fun onFinish() {
                _timerState.value = zeroTimer
                buttonsState.value = State.TIMER_END
            }
        }
        countDownTimer?.start()
    }

    /**
     * Turns milliseconds into m:ss and pads seconds below ten: 65000 ms gives 65 s, which is 1 min
     * and 5 s, shown as 1:05.
     */
    private fun formatTime(millisUntilFinished: Long): String {
        val seconds = millisUntilFinished / 1000
        val min = seconds / 60
        val sec = seconds % 60
        return "$min:" + if (sec < 10) "0$sec" else "$sec"
    }

    /**
     * The countdown starts only after the server accepts the phone, so a failed request leaves the
     * timer text unchanged.
     */
    fun sendPhone() {
        buttonsState.value = State.WAITING
        _progressState.value = true
        smsCodeState.value = emptySmsCode
        authV2Interactor.sendPhone(phoneState.value,
                object : CompletableObserver(this) {
                    override fun onApiError(exception: ApiException?) {
                        super.onApiError(exception)
                        _progressState.value = false
                        analytics.requestEvent(RequestEvent.REQUEST_OTP_ERROR)
                    }

                    override fun onComplete() {
                        _progressState.value = false
                        startTimer()
                        analytics.requestEvent(RequestEvent.REQUEST_OTP_SUCCESS)
                    }
                })
    }

    fun initParams(flow: AuthFlow, phone: String?) {
        startFlow = flow
        _phoneState.value = phone ?: ""
    }

    /**
     * Takes a code delivered by an SMS source, stops the countdown, shows 0:00 and submits the
     * code at once through checkSmsCode.
     */
    fun setSmsCodeFromService(smsCode: String) {
        smsCodeState.value = smsCode
        countDownTimer?.cancel()
        _timerState.value = zeroTimer
        checkSmsCode()
    }

    companion object {
        private const val emptySmsCode = "      "
        private const val zeroTimer = "0:00"
        private const val startTimerValue = "3:00"
    }
}
