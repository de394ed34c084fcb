/*
 * Hosts the login screen and routes the user on from it. initUi takes the auth action from the
 * hosting activity, copies it into the view model only when it differs, and draws a Compose
 * LoginScreen wired to three click handlers. subscribe watches the view model's authorised state,
 * and once every field is present, navigate either passes control to the activity for the main
 * screen or picks a nav-graph destination by flow. Back presses close the activity through a
 * callback that initUi registers and onDestroy removes.
 */
package com.altevik.android.okko_driver.ui.auth.fragment.login

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.common.util.CredentialUtil
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.analytics.Page
import com.altevik.android.okko_driver.callback.AuthFlowCallBack
import com.altevik.android.okko_driver.databinding.FragmentLoginOkkoDriverComposeBinding
import com.altevik.android.okko_driver.extentions.started
import com.altevik.android.okko_driver.extentions.subscribe
import com.altevik.android.okko_driver.ui.auth.AuthFlow
import com.altevik.android.okko_driver.ui.auth.fragment.login.model.LoginAction
import com.altevik.android.okko_driver.ui.base.BaseAuthOkkoDriverFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

class LoginOkkoDriverFragment : BaseAuthOkkoDriverFragment<FragmentLoginOkkoDriverComposeBinding>() {

    @Inject
    lateinit var sharedPrefsDataManager: SharedPrefsDataManager

    private val viewModel: LoginViewModel by viewModels { viewModelFactory }

    /**
     * These function references are stored as fields, so each initUi call passes the same
     * instances to LoginScreen.
     */
    private val forgotPasswordAction = ::forgotPasswordClick

    private val closeAction = ::closeScreenClick

    private val showSavedCredentials = ::showSavedCredentialsClick

    /**
     * The callback is enabled from creation, so while it is registered a back press closes the
     * whole activity instead of popping this fragment.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            activity?.finish()
        }
    }

    override fun initBinging(inflater: LayoutInflater, container: ViewGroup?): FragmentLoginOkkoDriverComposeBinding {
        return FragmentLoginOkkoDriverComposeBinding.inflate(inflater, container, false)
    }

    override fun viewModel(): LoginViewModel = viewModel

    override fun initUi() {
        super.initUi()
        (activity as? AuthFlowCallBack)
            ?.authAction
            ?.also { action ->
                if (viewModel.authAction != action) viewModel.authAction = action
            }
            ?.run {
                LoginScreen(
                    viewModel = viewModel,
                    composeView = binding.composeView,
                    forgotPasswordAction = forgotPasswordAction,
                    closeAction = closeAction,
                    showSavedCredentials = showSavedCredentials,
                    analytics = analytics,
                ).draw()
            }
        (activity as? ComponentActivity)
            ?.onBackPressedDispatcher
            ?.addCallback(this, callback)

        analytics.view(Page.LOGIN_VIEW)
    }

    override fun backButton() = null

    override fun onDestroy() {
        super.onDestroy()
        // This detaches the callback from the dispatcher when the fragment is destroyed.
        callback.remove()
    }

    override fun subscribe() {
        super.subscribe()

        started(viewModel.authorisedState) { result ->
            result
                .takeIf {
                    // A state is ignored unless all five fields are non-null, which is why the !!
                    // calls below cannot throw.
                    it.authFlow != null
                            && it.userLogin != null
                            && it.password != null
                            && it.userPhone != null
                            && it.save != null
                }
                ?.run {
                    navigate(
                        authFlow!!,
                        userLogin!!,
                        password!!,
                        userPhone!!,
                        save!!
                    )
                }
        }

        subscribe(viewModel.action) { action ->
            when (action) {
                LoginAction.ReturnToFishka -> (activity as? AuthFlowCallBack)?.onBackToFishkaClick()
            }
        }
    }

    private fun navigate(
        flow: AuthFlow,
        login: String,
        password: String,
        phone: String,
        save: Boolean,
    ) {
        activity?.let { activity ->
            if (flow == AuthFlow.MainScreen) {
                (activity as? AuthFlowCallBack)?.onNavigateToMainScreen(
                    false,
                    login,
                    password,
                    save,
                )
            } else {
                val controller = Navigation.findNavController(activity, R.id.auth_host)
                // Only three flows have destinations. CreateNewPassword drops the password and
                // save flag, and RenewPassword carries only the flow. Any other flow gives null,
                // so nothing happens.
                val directions = when (flow) {
                    AuthFlow.CreateNewPassword -> LoginOkkoDriverFragmentDirections.enterPassword(
                        flow,
                        login,
                        phone,
                    )
                    AuthFlow.TwoFa -> LoginOkkoDriverFragmentDirections.otp(
                        flow,
                        login,
                        password,
                        phone,
                        save,
                    )
                    AuthFlow.RenewPassword -> LoginOkkoDriverFragmentDirections.enterLogin(
                        flow
                    )
                    else -> null
                }
                directions?.run(controller::navigate)
            }
        }
    }

    private fun showSavedCredentialsClick() {
        activity?.let { activity ->
            lifecycleScope.launch {
                // The coroutine runs in lifecycleScope, so it is cancelled with the fragment's
                // lifecycle. Saved drivers are supplied lazily through the lambda, and a null
                // credential leaves the view model unchanged.
                CredentialUtil().getCredential(
                    activity,
                    { viewModel.getSavedDrivers() },
                )?.let(viewModel::setCredentials)
            }
        }
    }

    private fun forgotPasswordClick() {
        analytics.click(Click.LOGIN_FORGET_PASS_CLICK)
        // RenewPassword uses only the flow, so the empty strings and false are never sent onward.
        navigate(AuthFlow.RenewPassword, "", "", "", false)
    }

    private fun closeScreenClick() {
        // Closing reaches the activity as a MainScreen navigation with empty login and password
        // and saving turned off.
        navigate(AuthFlow.MainScreen, "", "", "", false)
    }
}
