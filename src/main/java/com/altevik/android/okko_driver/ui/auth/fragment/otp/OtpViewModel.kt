/*
 * Drives the one-time code screen used in the login and password flows. initParams stores the
 * flow, credentials and phone. resendOtp or the get methods request a code and start a countdown,
 * and checkSmsCode sends the entered code to the interactor call that matches the flow. Observers
 * log analytics, clear the progress flag, and then either publish a LoginResult carrying the next
 * AuthFlow or, on an API error, blank the entered code. initParams must run before any method that
 * reads flow, login or password.
 */
package com.altevik.android.okko_driver.ui.auth.fragment.otp

import android.os.CountDownTimer
import com.altevik.android.data.exception.ApiException
import com.altevik.android.domain.interactor.OkkoDriverInteractor
import com.altevik.android.domain.model_kt.driver.DriverLogin2FAModel
import com.altevik.android.domain.model_kt.driver.DriverLoginModel
import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.analytics.Fail
import com.altevik.android.okko_driver.analytics.Success
import com.altevik.android.okko_driver.observer.CompletableObserver
import com.altevik.android.okko_driver.observer.SingleObserver
import com.altevik.android.okko_driver.ui.auth.AuthFlow
import com.altevik.android.okko_driver.ui.auth.fragment.login.model.LoginResult
import com.altevik.android.okko_driver.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.CommonUtils
import java.util.concurrent.TimeUnit

class OtpViewModel(
    private val interactor: OkkoDriverInteractor
) : BaseViewModel() {

    /**
     * Switches to TIMER_END only when a countdown finishes, and back to WAITING each time a code
     * is requested.
     */
    val buttonsState = MutableStateFlow(State.WAITING)

    /**
     * Holds the entered code. Every check reads it, and failed checks and new requests reset it to
     * emptySmsCode.
     */
    val otpCodeState = MutableStateFlow(emptySmsCode())

    private val _timerState = MutableStateFlow("0:00")
    val timerState = _timerState.asStateFlow()

    /**
     * Starts at a LoginResult with no flow or credentials and is reset to it before each check, so
     * only a successful check carries a target screen.
     */
    private val _smsCodeAdoptionState = MutableStateFlow(
        LoginResult(
            null, null,
            null, null,
            null, true
        )
    )
    val smsCodeAdoptionState = _smsCodeAdoptionState.asStateFlow()

    /**
     * Reading these lateinit fields before initParams assigns them throws
     * UninitializedPropertyAccessException. initParams skips a null login or password, which
     * leaves that field unassigned.
     */
    private lateinit var flow: AuthFlow

    private lateinit var login: String
    private lateinit var password: String
    /**
     * The 2FA request and the 2FA check send anything only when a phone was passed in.
     */
    private var phone: String? = null
    /**
     * Defaults to true and keeps its value when initParams receives null.
     */
    private var save: Boolean = true

    private var countDownTimer: CountDownTimer? = null

    private fun checkSmsCode2Fa() {
        _progressState.value = true
        _smsCodeAdoptionState.value =
            LoginResult(
                null, null,
                null, null,
                null, true
            )

        phone?.let {
            interactor.checkOtp(
                login,
                it,
                otpCodeState.value,
                object : SingleObserver<DriverLogin2FAModel>(this@OtpViewModel) {
                    override fun onSuccess(model: DriverLogin2FAModel) {
                        super.onSuccess(model)
                        analytics.success(Success.CHECK_OTP_2FA_SUCCESS)
                        _progressState.value = false
                        // Picks the next screen in order: need2Fa wins over needCreatePassword,
                        // and MainScreen is chosen only when both are false.
                        _smsCodeAdoptionState.value = LoginResult(
                            when {
                                model.need2Fa -> {
                                    AuthFlow.TwoFa
                                }

                                model.needCreatePassword -> {
                                    AuthFlow.CreateNewPassword
                                }

                                else -> {
                                    AuthFlow.MainScreen
                                }
                            },
                            login,
                            password,
                            phone,
                            save,
                            true
                        )
                        // Publishes the neutral result right after the route, which leaves the
                        // state at the same value a new check starts from.
                        _smsCodeAdoptionState.value = LoginResult(
                            null, null,
                            null, null,
                            null, true
                        )
                    }

                    override fun onApiError(exception: ApiException) {
                        super.onApiError(exception)
                        analytics.fail(Fail.CHECK_OTP_2FA_FAIL)
                        _progressState.value = false
                        // Blanks the entered code so a fresh one has to be typed.
                        otpCodeState.value = emptySmsCode()
                    }
                })
        }
    }

    private fun createPassword() {
        _smsCodeAdoptionState.value = LoginResult(
            null, null,
            null, null,
            null, true
        )
        interactor.createPassword(
            login,
            password,
            otpCodeState.value,
            updatePasswordObserver(
                Success.CREATEPASS_OTPENTER_SUCCESS,
                Fail.CREATEPASS_OTPENTER_FAI
            )
        )
    }

    /**
     * Truncates to whole seconds and splits them into minutes and a remainder. For example, 125000
     * ms gives 125 s, so min is 2 and sec is 5. A sec under 10 goes through
     * CommonUtils.concatLongString with "0", while 150000 ms prints 2:30 directly. Anything under
     * 1000 ms gives 0 minutes and 0 seconds.
     */
    internal fun formatTime(millisUntilFinished: Long): String {
        val seconds = TimeUnit.SECONDS.convert(millisUntilFinished, TimeUnit.MILLISECONDS)
        val min = seconds / 60
        val sec = seconds - 60 * min
        return "$min:${if (sec < 10) CommonUtils.concatLongString(sec, "0") else sec}"
    }

    /**
     * Ticks every 1000 ms from millis down, writing the formatted text to timerState. On finish it
     * shows 0:00 and flips the buttons to TIMER_END.
     */
    private fun startTimer(millis: Long) {
        countDownTimer = object : CountDownTimer(millis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                _timerState.value = formatTime(millisUntilFinished)
            }

            override fun onFinish() {
                _timerState.value = "0:00"
                buttonsState.value = State.TIMER_END
            }

        }
        countDownTimer?.start()
    }

    private fun updatePassword() {
        _smsCodeAdoptionState.value = LoginResult(
            null, null,
            null, null,
            null, true
        )
        interactor.updatePassword(
            login,
            password,
            otpCodeState.value,
            updatePasswordObserver(
                Success.UPD_PASS_OTPENTER_SUCCESS,
                Fail.UPD_PASS_OTPENTER_FAIL
            )
        )
    }

    /**
     * Shared by the create and update password paths, which differ only in their analytics events.
     * Success always routes to MainScreen with passwordChanged true and no phone.
     */
    private fun updatePasswordObserver(
        successEvent: Success,
        failEvent: Fail,
    ) = object : SingleObserver<DriverLoginModel>(this@OtpViewModel) {
        override fun onSuccess(model: DriverLoginModel) {
            super.onSuccess(model)
            analytics.success(successEvent)
            _progressState.value = false
            _smsCodeAdoptionState.value =
                LoginResult(
                    AuthFlow.MainScreen,
                    login,
                    password,
                    userPhone = null,
                    save = save,
                    passwordChanged = true
                )
        }

        override fun onApiError(exception: ApiException) {
            super.onApiError(exception)
            analytics.fail(failEvent)
            _progressState.value = false
            otpCodeState.value = emptySmsCode()
        }
    }

    /**
     * Routes the code by flow: TwoFa runs the 2FA check, RenewPassword and ChangePassword update
     * the password, and CreateNewPassword creates one. Any other flow does nothing.
     */
    fun checkSmsCode() {
        when (flow) {
            AuthFlow.TwoFa -> {
                checkSmsCode2Fa()
            }

            AuthFlow.RenewPassword, AuthFlow.ChangePassword -> {
                updatePassword()
            }

            AuthFlow.CreateNewPassword -> {
                createPassword()
            }

            else -> {}
        }
    }

    /**
     * Shows 3:00 and WAITING before the request, but the countdown starts only once the server
     * completes. On an error the text stays at 3:00 without counting.
     */
    fun getOtp2Fa() {
        _timerState.value = "3:00"
        buttonsState.value = State.WAITING
        _progressState.value = true
        otpCodeState.value = emptySmsCode()
        phone?.let {
            interactor.getOtp2Fa(
                login,
                it,
                object : CompletableObserver(this@OtpViewModel) {
                    override fun onComplete() {
                        analytics.success(Success.GET_OTP_2FA_SUCCESS)
                        _progressState.value = false
                        startTimer(TimeUnit.MINUTES.toMillis(3))
                    }

                    override fun onApiError(exception: ApiException) {
                        super.onApiError(exception)
                        analytics.fail(Fail.GET_OTP_2FA_FAIL)
                        _progressState.value = false
                    }
                })
        }
    }

    /**
     * Follows the same sequence as getOtp2Fa with a five-minute window. It is keyed by login
     * alone, so it needs no phone.
     */
    fun getOtpPassword() {
        _timerState.value = "5:00"
        buttonsState.value = State.WAITING
        _progressState.value = true
        otpCodeState.value = emptySmsCode()
        interactor.getOtpPassword(
            login,
            object : CompletableObserver(this@OtpViewModel) {
                override fun onComplete() {
                    analytics.success(Success.GET_OTP_PASS_SUCCESS)
                    _progressState.value = false
                    startTimer(TimeUnit.MINUTES.toMillis(5))
                }

                override fun onApiError(exception: ApiException) {
                    super.onApiError(exception)
                    analytics.fail(Fail.GET_OTP_PASS_FAIL)
                    _progressState.value = false
                }
            })
    }

    /**
     * Must be called before checkSmsCode or resendOtp, which read flow, and before any request,
     * since those read login and password.
     */
    fun initParams(
        flow: AuthFlow,
        login: String?,
        password: String?,
        phone: String?,
        save: Boolean?
    ) {
        this.flow = flow
        this.phone = phone
        login?.let { this.login = it }
        password?.let { this.password = it }
        save?.let { this.save = it }
    }

    /**
     * Cancels the countdown so it stops writing to state after the model is cleared, then disposes
     * the interactor's work.
     */
    override fun onCleared() {
        super.onCleared()
        countDownTimer?.cancel()
        interactor.dispose()
    }

    /**
     * CreateNewPassword requests a password code here, just as the renew and change flows do.
     */
    fun resendOtp() {
        analytics.click(Click.OTP_SEND_AGAIN_CLICK)
        when (flow) {
            AuthFlow.TwoFa -> {
                getOtp2Fa()
            }

            AuthFlow.RenewPassword, AuthFlow.ChangePassword,
            AuthFlow.CreateNewPassword -> {
                getOtpPassword()
            }

            else -> {}
        }
    }

    /**
     * Stops the countdown and zeroes the timer before checking, so a code received from the
     * service is submitted at once without any user action.
     */
    fun setSmsCodeFromService(otp: String) {
        otpCodeState.value = otp
        countDownTimer?.cancel()
        _timerState.value = "0:00"
        checkSmsCode()
    }

    companion object {
        /**
         * Placeholder used wherever the entered code is reset.
         */
        private fun emptySmsCode() = "      "
    }

}
