/*
 * Shows the relogin PIN screen for a user whose account is still stored, and offers biometric
 * login. initUi renders a Compose screen wired to the view model and registers a back handler. It
 * may also raise the biometric prompt automatically. The view model's nextScreenState and
 * loginScreenState flows drive navigation: success opens NavigationActivity, and a login request
 * opens AuthNewActivity. Every route to the auth flow first clears the stored user through
 * vm.clearUser and only opens the auth screen from that callback.
 */
package com.altevik.android.presentation.ui.module.new_auth.fragments.relogin

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.altevik.android.databinding.FragmentPinCodeBinding
import com.altevik.android.presentation.extentions.started
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity
import com.altevik.android.presentation.ui.module.new_auth.AuthFlow
import com.altevik.android.presentation.ui.module.new_auth.AuthNewActivity
import com.altevik.android.presentation.ui.module.new_auth.analytics.Analytics
import com.altevik.android.presentation.ui.module.new_auth.biometry.BiometryLoginHelper
import com.altevik.android.presentation.ui.module.new_auth.biometry.OnPasswordExist
import com.altevik.android.presentation.ui.module.new_auth.fragments.BaseAuthNewFragment
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReloginPinCodeFragment: BaseAuthNewFragment<FragmentPinCodeBinding>() {

    override fun initBinging(inflater: LayoutInflater, container: ViewGroup?) = FragmentPinCodeBinding.inflate(
        inflater, container, false
    )

    private val vm by viewModels<ReloginPinCodeViewModel>(factoryProducer = { viewModelFactory })

    override fun viewModel(): ReloginPinCodeViewModel = vm

    override val analyticsPage: Analytics.Companion.ViewPage = Analytics.Companion.ViewPage.RE_LOGIN_PIN

    @Inject lateinit var biometryLoginHelper: BiometryLoginHelper

    /**
     * Enabled from creation, so a back press never just pops the fragment; it clears the user,
     * routes to the auth flow and logs the back click.
     */
    private val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                loginScreen()
                analytics.event(Analytics.Companion.ActionEvent.RE_LOGIN_PIN_BACK_CLICKED)
            }
        }

    override fun initUi() {
        val biometryLoginAvailable = biometryLoginHelper.isBiometryLoginAvailable(requireActivity())
        ReloginPinCodeScreen(
            binding.composeView,
            vm,
            biometryLoginAvailable,
            ::onAnotherChoiceClicked,
            ::showBiometryDialog
        ).update()

        activity?.onBackPressedDispatcher?.addCallback(this, callback)

        // The prompt is raised only with a non-null source other than "logout_manually"; after a
        // manual logout the screen still appears, but biometry waits for a tap.
        if (biometryLoginAvailable && source != null && source != "logout_manually") {
            // Prompt for biometry automatically after a short pause
            lifecycleScope.launch {
                // lifecycleScope is cancelled when the fragment is destroyed, so leaving within
                // this second drops the pending prompt.
                delay(1000)
                showBiometryDialog()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the back handler so the activity's dispatcher stops calling into this destroyed
        // fragment.
        callback.remove()
    }

    override fun subscribe() {
        with(vm) {
            started(nextScreenState, ::onNextScreenState)
            started(loginScreenState, ::onLoginScreenState)
        }
    }

    private fun onNextScreenState(navigate: Boolean) {
        if (navigate) {
            mainScreen()
        }
    }

    private fun onLoginScreenState(navigate: Boolean) {
        if (navigate) {
            loginScreen()
        }
    }

    /**
     * A null source is sent as "other", and the current activity is finished so back cannot return
     * to this screen.
     */
    private fun openAuthScreen() {
        activity?.let {
            it.startActivity(
                AuthNewActivity.getIntent(it, AuthFlow.Unknown, source ?: "other")
            )
            it.finish()
        }
    }

    private fun mainScreen() {
        activity?.let {
            val intent = Intent(it, NavigationActivity::class.java)
            intent.putExtra("BIOMETRY_REQUEST", true)
            it.startActivity(intent)
            it.finish()
        }
    }

    private fun loginScreen() {
        // openAuthScreen is passed as a callback, so navigation happens only when clearUser
        // invokes it.
        vm.clearUser(::openAuthScreen)
    }

    private fun onAnotherChoiceClicked() {
        loginScreen()
        analytics.event(Analytics.Companion.ActionEvent.RE_LOGIN_PIN_ANOTHER_CHOICE_CLICKED)
    }

    private fun showBiometryDialog() {
        activity?.let {
            // The helper hands the password back through OnPasswordExist, and it is forwarded
            // unchanged to the view model.
            biometryLoginHelper.showBiometricLoginPrompt(it, object : OnPasswordExist {
                override fun onPassword(password: String) {
                    vm.biometryLogin(password)
                }
            })
        }
    }
}
