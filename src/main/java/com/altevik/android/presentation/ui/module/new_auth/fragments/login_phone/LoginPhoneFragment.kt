/*
 * Drives the phone step of the auth flow: it renders LoginPhoneScreen in a compose view and
 * receives that screen's callbacks through OnAuth. Entering a phone first checks it against three
 * test numbers from string resources, which may switch flow to Relogin. It then navigates to the
 * SMS step or the relogin PIN screen depending on flow. Biometric login runs through
 * BiometryLoginHelper's prompt, whose password goes to the view model, and subscribe watches
 * mainScreen and opens NavigationActivity once it turns true.
 */
package com.altevik.android.presentation.ui.module.new_auth.fragments.login_phone

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.altevik.android.R
import com.altevik.android.databinding.FragmentLoginPhoneBinding
import com.altevik.android.presentation.extentions.started
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity
import com.altevik.android.presentation.ui.module.new_auth.AuthFlow
import com.altevik.android.presentation.ui.module.new_auth.analytics.Analytics
import com.altevik.android.presentation.ui.module.new_auth.biometry.BiometryLoginHelper
import com.altevik.android.presentation.ui.module.new_auth.biometry.OnPasswordExist
import com.altevik.android.presentation.ui.module.new_auth.fragments.BaseAuthNewFragment
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginPhoneFragment : BaseAuthNewFragment<FragmentLoginPhoneBinding>(), OnAuth {

    @Inject
    lateinit var biometryLoginHelper: BiometryLoginHelper

    private val viewModel: LoginPhoneViewModel by viewModels { viewModelFactory }

    override fun initBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentLoginPhoneBinding = FragmentLoginPhoneBinding.inflate(inflater, container, false)

    override val analyticsPage: Analytics.Companion.ViewPage = Analytics.Companion.ViewPage.LOGIN_PHONE

    override fun viewModel(): LoginPhoneViewModel = viewModel

    // Test phone numbers are switched to the relogin flow
    private fun checkTestingPhone(phone: String) {
        val phones = listOf(
            getString(R.string.test_phone_prod_1),
            getString(R.string.test_phone_prod_2),
            getString(R.string.test_phone_prod_3)
        )
        if (phones.contains(phone)) {
            viewModel.setTestingPhone(phone)
            // Set before onPhone reads flow, so a test number goes to the relogin PIN screen
            // instead of SMS.
            flow = AuthFlow.Relogin
        }
    }

    private fun onMainScreenChanged(authorized: Boolean) {
        // mainScreen starts as false, so its first emission does nothing.
        if (authorized)
            activity?.let {
                val intent = Intent(it, NavigationActivity::class.java)
                intent.putExtra("BIOMETRY_REQUEST", true)
                startActivity(intent)
                // finishAffinity closes this activity and the ones below it with the same affinity
                // in the task, so back does not return to the auth screens.
                it.finishAffinity()
            }
    }

    private fun showBiometryDialog() {
        activity?.let { activity ->
            biometryLoginHelper.showBiometricLoginPrompt(activity, object : OnPasswordExist {
                override fun onPassword(password: String) {
                    viewModel.biometryLogin(password)
                }
            })
        }
    }

    override fun initUi() {
        toolbarCallback?.onToolbar(false)

        val biometryAvailable = biometryLoginHelper.isBiometryLoginAvailable(requireActivity())
        val composeView = binding.composeView

        LoginPhoneScreen(
            composeView = composeView,
            viewModel = viewModel,
            isBiometryLoginPossible = biometryAvailable,
            authCallback = this
        ).update()

        // The prompt opens by itself only when biometry is available, a source was given and it is
        // not "logout_manually". The 1000 ms delay runs in lifecycleScope, so it is cancelled if
        // the fragment is destroyed first.
        if (biometryAvailable && source != null && source != "logout_manually") {
            lifecycleScope.launch {
                delay(1000)
                showBiometryDialog()
            }
        }
    }

    override fun subscribe() {
        started(viewModel.mainScreen, ::onMainScreenChanged)
    }

    override fun onFingerPrintClick() {
        showBiometryDialog()
    }

    override fun onPhone(phone: String) {
        // Runs before flow is read below, since it may change flow.
        checkTestingPhone(phone)
        val activity = activity ?: return
        // With no activity or no flow the method returns before navigating and without logging the
        // login event.
        val localFlow = flow ?: return
        val navController = Navigation.findNavController(activity, R.id.auth_host)

        // Flows other than Unknown and Relogin navigate nowhere but still log the event.
        when (localFlow) {
            AuthFlow.Unknown -> {
                // A null source is sent as "other".
                navController.navigate(
                    LoginPhoneFragmentDirections.actionLoginPhoneToSms(
                        phone = phone,
                        flow = localFlow,
                        source = source ?: "other"
                    )
                )
            }

            AuthFlow.Relogin -> {
                navController.navigate(LoginPhoneFragmentDirections.reloginPinCode())
            }

            else -> {}
        }

        analytics.event(Analytics.Companion.ActionEvent.LOGIN_BUTTON_CLICKED)
    }
}
