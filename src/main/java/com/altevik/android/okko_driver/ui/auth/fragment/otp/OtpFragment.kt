/*
 * Runs the one-time-code step of the driver login flow. It loads login details from its arguments
 * into OtpViewModel, logs a page view for the current flow and draws OtpScreen into the binding's
 * compose view. On subscribe it either starts the SMS retriever, passing an OtpSmsInitCallback
 * that holds this fragment, or requests the code directly. startSmsListener registers a receiver
 * that hands any received code to the view model. Results from smsCodeAdoptionState go through
 * navigate, which passes a complete MainScreen result to the hosting activity.
 */
package com.altevik.android.okko_driver.ui.auth.fragment.otp

import unnamed.OtpSmsInitCallback
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.analytics.Action
import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.analytics.Page
import com.altevik.android.okko_driver.callback.AuthFlowCallBack
import com.altevik.android.okko_driver.databinding.FragmentLoginOkkoDriverToolbarBinding
import com.altevik.android.okko_driver.extentions.started
import com.altevik.android.okko_driver.tools.SMSBroadcastReceiverImpl
import com.altevik.android.okko_driver.ui.auth.AuthFlow
import com.altevik.android.okko_driver.ui.auth.fragment.login.model.LoginResult
import com.altevik.android.okko_driver.ui.base.BaseAuthOkkoDriverFragment

class OtpFragment : BaseAuthOkkoDriverFragment<FragmentLoginOkkoDriverToolbarBinding>() {

    private val viewModel: OtpViewModel by viewModels {
        viewModelFactory
    }

    private var smsBroadcastReceiver: SMSBroadcastReceiverImpl? = null

    override fun initParams(bundle: Bundle?) {
        initViewModelParams(bundle)
    }

    fun initViewModelParams(bundle: Bundle?) {
        // The base parsing runs first, then the view model gets flow and the credentials. A null
        // bundle leaves the view model uninitialised, and a missing save key reads as false.
        super.initParams(bundle)
        bundle?.let {
            viewModel.initParams(
                flow = flow,
                login = it.getString("login"),
                password = it.getString("password"),
                phone = it.getString("phone"),
                save = it.getBoolean("save")
            )
        }
    }

    override fun viewModel(): OtpViewModel = viewModel

    override fun backButton(): ImageView {
        return binding.btnBack
    }

    override fun initBinging(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLoginOkkoDriverToolbarBinding {
        return FragmentLoginOkkoDriverToolbarBinding.inflate(inflater, container, false)
    }

    private fun getOtpRequest() {
        // Only TwoFa and the three password flows send a code request; any other flow sends
        // nothing here.
        when (flow) {
            AuthFlow.TwoFa -> {
                viewModel.getOtp2Fa()
            }

            AuthFlow.CreateNewPassword, AuthFlow.RenewPassword,
            AuthFlow.ChangePassword -> {
                viewModel.getOtpPassword()
            }

            else -> {}
        }
    }

    private fun subscribeSmsService() {
        // When the isGoogle resource is true, the SMS retriever is started and this call sends no
        // request; otherwise the code is requested at once and nothing fills it in automatically.
        if (resources.getBoolean(R.bool.isGoogle)) {
            SMSBroadcastReceiverImpl.initSmsRetriever(activity, OtpSmsInitCallback(this))
        } else {
            getOtpRequest()
        }
    }

    override fun initUi() {
        super.initUi()
        when (flow) {
            AuthFlow.CreateNewPassword -> analytics.view(Page.CREATE_NEW_PASS_OTP_VIEW)
            AuthFlow.ChangePassword -> analytics.view(Page.CHANGE_PASS_OTP_VIEW)
            AuthFlow.RenewPassword -> analytics.view(Page.RENEW_PASS_OTP_VIEW)
            AuthFlow.TwoFa -> analytics.view(Page.TWO_FA_PASS_OTP_VIEW)
            else -> { }
        }
        OtpScreen(
            composeView = binding.composeView,
            viewModel = viewModel
        ).draw()
        hideKeyboard()
    }

    override fun onBackPressed() {
        analytics.click(Click.OTP_ARROW_BACK_CLICK)
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The field is set only by startSmsListener, so without it nothing is unregistered.
        smsBroadcastReceiver?.let {
            activity?.unregisterReceiver(it)
        }
    }

    override fun subscribe() {
        subscribeSmsService()
        // Every LoginResult emitted by smsCodeAdoptionState is routed through navigate.
        started(viewModel.smsCodeAdoptionState) { navigate(it) }
    }

    private fun navigate(result: LoginResult) {
        when(result.authFlow) {
            AuthFlow.MainScreen -> {
                // A result missing login, password or save is dropped silently, and so is any
                // result when the activity is not an AuthFlowCallBack.
                if (result.userLogin == null || result.password == null || result.save == null) return
                (activity as? AuthFlowCallBack)?.onNavigateToMainScreen(
                    passwordChanged = result.passwordChanged,
                    login = result.userLogin,
                    password = result.password,
                    save = result.save
                )
            }
            else -> {
            }
        }
    }

    companion object {
        // Registers a receiver that fills in the OTP code from the incoming SMS, then requests the code
        @JvmStatic
        fun startSmsListener(fragment: OtpFragment) = with(fragment) {
            // with(fragment) lets the anonymous receiver reach that fragment's analytics and
            // viewModel.
            fragment.smsBroadcastReceiver =
                object : SMSBroadcastReceiverImpl() {
                    override fun onCodeReceived(code: String) {
                        analytics.action(Action.OTP_FILLED_AUTOMATICALLY)
                        viewModel.setSmsCodeFromService(code)
                    }
                }

            // The receiver expects 6-character codes. The request is sent only after registration,
            // so an SMS that arrives quickly finds the receiver already in place.
            fragment.smsBroadcastReceiver?.setCodeLength(6)
            fragment.smsBroadcastReceiver?.register(activity)

            fragment.getOtpRequest()
        }
    }
}
