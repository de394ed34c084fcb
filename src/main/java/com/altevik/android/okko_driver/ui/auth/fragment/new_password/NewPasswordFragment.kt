/*
 * Asks for a new password on a Compose screen and sends it, with a login and phone, to the OTP
 * destination of the auth navigation graph. The current AuthFlow decides three things: which
 * analytics page is logged, whether action() asks the view model for the current user, and what
 * back does. For ChangePassword, onPasswordEntered prefers the view model's currentDriver login
 * and phone over the fragment arguments.
 */
package com.altevik.android.okko_driver.ui.auth.fragment.new_password

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.analytics.Page
import com.altevik.android.okko_driver.databinding.FragmentLoginOkkoDriverToolbarBinding
import com.altevik.android.okko_driver.ui.auth.AuthFlow
import com.altevik.android.okko_driver.ui.base.BaseAuthOkkoDriverFragment

class NewPasswordFragment : BaseAuthOkkoDriverFragment<FragmentLoginOkkoDriverToolbarBinding>(),
    PasswordChange {
    private val viewModel: NewPasswordViewModel by viewModels { viewModelFactory }

    override fun viewModel(): NewPasswordViewModel = viewModel

    override fun backButton(): ImageView = binding.btnBack

    override fun initBinging(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLoginOkkoDriverToolbarBinding =
        FragmentLoginOkkoDriverToolbarBinding.inflate(inflater, container, false)

    /**
     * Only ChangePassword starts a user lookup; every other flow does nothing here.
     */
    override fun action() = when (flow) {
        AuthFlow.ChangePassword -> viewModel.getCurrentUser()
        else -> Unit
    }

    override fun initUi() {
        super.initUi()
        // Each of the three password flows logs its own page view; any other flow logs none.
        when (flow) {
            AuthFlow.CreateNewPassword -> analytics.view(Page.ENTER_PASS_CREATE_NEW_PASS_VIEW)
            AuthFlow.ChangePassword -> analytics.view(Page.ENTER_PASS_CHANGE_PASS_VIEW)
            AuthFlow.RenewPassword -> analytics.view(Page.ENTER_PASS_RENEW_PASS_VIEW)
            else -> Unit
        }
        // The fragment passes itself as the listener, so the screen reports the entered password
        // through onPasswordEntered.
        NewPasswordScreen(
            composeView = binding.composeView,
            listener = this
        ).draw()
    }

    override fun onBackPressed() {
        analytics.click(Click.NEW_PASS_ARROW_BACK_CLICK)
        // In ChangePassword the whole activity is closed and super is skipped, so nothing is
        // popped from the auth graph.
        if (flow == AuthFlow.ChangePassword) {
            activity?.finish()
            return
        }
        super.onBackPressed()
    }

    override fun onPasswordEntered(password: String) {
        // Both values may be null if the arguments or keys are absent.
        var login: String? = arguments?.getString("login")
        var phone = arguments?.getString("phone")

        // When changing the password, the current driver's data takes precedence over the arguments
        if (flow == AuthFlow.ChangePassword) {
            // If currentDriver is still null, the argument values are kept.
            viewModel.currentDriver?.let { driver ->
                login = driver.login
                phone = driver.userPhone
            }
        }

        // Navigation and the save click event happen only when both the activity and a login are
        // non-null; otherwise the password is dropped without feedback.
        activity?.let { activity ->
            login?.let { login ->
                analytics.click(Click.NEW_PASS_SAVE_CLICK)
                val authGraphNavController = Navigation.findNavController(activity, R.id.auth_host)
                // A missing phone becomes an empty string because Otp requires a non-null phone.
                authGraphNavController.navigate(
                    NewPasswordFragmentDirections.otp(
                        flow = flow,
                        login = login,
                        password = password,
                        phone = phone ?: ""
                    )
                )
            }
        }
    }

    companion object
}
