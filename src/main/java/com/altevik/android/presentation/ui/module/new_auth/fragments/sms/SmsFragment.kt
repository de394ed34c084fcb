/*
 * Runs the SMS one-time-code step of the auth flow. It reads the phone from the arguments into
 * SmsViewModel, draws SmsScreen into the compose view, and collects the view model's code-adoption
 * result to decide where to go next. On subscribe it starts the SMS retriever. In that call's
 * callback it registers a receiver that pushes an auto-read code into the view model, then calls
 * sendPhone. A Login result restarts NavigationActivity with a biometry request, and other flows
 * navigate inside auth_host with an OtpFlow.
 */
package com.altevik.android.presentation.ui.module.new_auth.fragments.sms

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.altevik.android.R
import com.altevik.android.databinding.FragmentSmsBinding
import com.altevik.android.presentation.extentions.started
import com.altevik.android.presentation.toolbox.helper.SMSBroadcastReceiverImpl
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity
import com.altevik.android.presentation.ui.module.new_auth.AuthFlow
import com.altevik.android.presentation.ui.module.new_auth.analytics.Analytics
import com.altevik.android.presentation.ui.module.new_auth.fragments.BaseAuthNewFragment
import com.altevik.android.presentation.ui.module.new_auth.model.OtpFlow

class SmsFragment : BaseAuthNewFragment<FragmentSmsBinding>() {
    override fun initParams(bundle: Bundle?) {
        initParamsFromArguments(bundle)
    }

    override val analyticsPage: Analytics.Companion.ViewPage = Analytics.Companion.ViewPage.OTP

    override fun initBinging(inflater: LayoutInflater, container: ViewGroup?): FragmentSmsBinding {
        return FragmentSmsBinding.inflate(inflater, container, false)
    }

    /**
     * The base initParams runs first so that flow is set before it is checked here. The view model
     * is initialised only when flow is non-null, and phone may still be null at that point.
     */
    fun initParamsFromArguments(arguments: Bundle?) {
        super.initParams(arguments)
        phone = arguments?.getString("phone")
        flow?.let { viewModel.initParams(it, phone) }
    }

    private var screen: SmsScreen? = null
    private var phone: String? = null
    override fun viewModel(): SmsViewModel {
        return viewModel
    }

    /**
     * Built lazily on first access, with the factory taken from the base class through the
     * companion helper.
     */
    val viewModel by viewModels<SmsViewModel> { viewModelFactoryOf(this) }

    /**
     * The Triple holds the flow, the confirmed code and an optional destination id. Login uses
     * neither phone nor code. The other flows navigate only when the activity, phone and code are
     * all non-null, and otherwise do nothing.
     */
    fun nextScreen(nextStep: Triple<AuthFlow, String?, Int?>) {
        val (flow, code, destination) = nextStep
        if (flow == AuthFlow.Login) {
            activity?.also {
                val intent = Intent(context, NavigationActivity::class.java)
                intent.putExtra("BIOMETRY_REQUEST", true)
                // These flags, together with finish below, clear the auth screens out of the back
                // stack, so back from NavigationActivity does not return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                it.startActivity(intent)
                it.finish()
            }
        } else {
            activity?.let { activity ->
                phone?.let {
                    if (code != null) {
                        val otpFlow = OtpFlow(
                            flow,
                            it,
                            code,
                            destination,
                            source ?: "other"
                        )
                        val controller = Navigation.findNavController(activity, R.id.auth_host)
                        // For example, Registration with code "123456" opens the lets-meet screen.
                        // Any flow not listed here, apart from Login, leaves the user on this
                        // screen.
                        when (flow) {
                            AuthFlow.PreRegisteredOnCashDesk ->
                                controller.navigate(
                                    SmsFragmentDirections.actionSmsToFound(
                                        otpFlow
                                    )
                                )

                            AuthFlow.Registration ->
                                controller.navigate(
                                    SmsFragmentDirections.actionSmsToLetsMeet(
                                        otpFlow
                                    )
                                )

                            AuthFlow.AddPhone ->
                                controller.navigate(
                                    SmsFragmentDirections.actionSmsToPinCode(
                                        otpFlow
                                    )
                                )

                            else -> {}
                        }
                    }
                }
            }
        }
        // The analytics event fires for both registration flows even when navigation above was
        // skipped because phone or code was null.
        if (flow == AuthFlow.PreRegisteredOnCashDesk || flow == AuthFlow.Registration) {
            analytics.event(Analytics.Companion.ActionEvent.START_REGISTRATION)
        }
    }

    private var smsBroadcastReceiver: SMSBroadcastReceiverImpl? = null
    private fun subscribeSmsService() {
        // The receiver is created and the phone is sent only from inside the retriever's callback.
        SMSBroadcastReceiverImpl.initSmsRetriever(activity) { runSubscribeSmsService(this) }
    }

    override fun initUi() {
        super.initUi()
        screen = SmsScreen(binding.composeView, viewModel, analytics).also { it.update() }
        hideKeyboard()
        // Tying the callback to this fragment's lifecycle stops it once the fragment is destroyed,
        // and onDestroy also removes it explicitly.
        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver is unregistered only if the retriever callback created it. If the callback
        // never ran, there is nothing to unregister.
        smsBroadcastReceiver?.let {
            activity?.unregisterReceiver(it)
        }
        callback.remove()
    }

    override fun subscribe() {
        subscribeSmsService()
        started(viewModel.smsCodeAdoptionState, ::nextScreen)
    }

    /**
     * Enabled from the start, this callback replaces default back handling. It logs the event and
     * pops the auth_host back stack instead of closing the activity.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            analytics.event(Analytics.Companion.ActionEvent.SMS_PAGE_BACK_PRESSED)
            activity?.let { Navigation.findNavController(it, R.id.auth_host).popBackStack() }
        }
    }

    companion object {
        private fun viewModelFactoryOf(fragment: SmsFragment): ViewModelProvider.Factory {
            return fragment.viewModelFactory
        }

        /**
         * The receiver is registered before sendPhone is called, so it is already listening when
         * the code is requested. It is set to expect six-character codes, and each auto-read code
         * goes to the view model and is logged as set automatically.
         */
        private fun runSubscribeSmsService(fragment: SmsFragment) {
            fragment.smsBroadcastReceiver = object : SMSBroadcastReceiverImpl() {
                override fun onCodeReceived(code: String) {
                    fragment.viewModel.setSmsCodeFromService(code)
                    fragment.analytics.event(Analytics.Companion.ActionEvent.OTP_SET_AUTOMATICALLY)
                }
            }.apply { setCodeLength(6) }

            fragment.smsBroadcastReceiver?.register(fragment.activity)

            fragment.viewModel.sendPhone()
        }
    }
}
