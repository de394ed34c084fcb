/*
 * Shows the login entry step of the password change and renew flows and forwards the typed login
 * to password entry. initUi logs a page view for the current flow and draws the compose screen
 * with onNextClick, which logs a click and then calls navigate. Both navigate and back handling
 * branch on the flow inherited from the base fragment.
 */
package com.altevik.android.okko_driver.ui.auth.fragment.enter_login

import android.widget.ImageView
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.analytics.Page
import com.altevik.android.okko_driver.databinding.FragmentLoginOkkoDriverToolbarBinding
import com.altevik.android.okko_driver.ui.auth.AuthFlow
import com.altevik.android.okko_driver.ui.base.BaseAuthOkkoDriverFragment

internal class EnterLoginFragment : BaseAuthOkkoDriverFragment<FragmentLoginOkkoDriverToolbarBinding>() {
    private val viewModel: EnterLoginViewModel by viewModels { viewModelFactory }

    override fun viewModel(): EnterLoginViewModel = viewModel

    override fun initBinging(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentLoginOkkoDriverToolbarBinding.inflate(
            inflater,
            container,
            false
        )

    override fun backButton(): ImageView = binding.btnBack

    private val onNextClick: (String) -> Unit = {
        analytics.click(Click.PASS_RECOVERY_NEXT_CLICK)
        navigate(it)
    }

    private fun navigate(login: String) {
        // Nothing happens unless both the activity and the flow are present.
        activity?.let { activity ->
            flow?.let {
                val navController = Navigation.findNavController(activity, R.id.auth_host)
                // ChangePassword and RenewPassword both open password entry with the same flow and
                // the login; any other flow makes Next do nothing.
                when (it) {
                    (AuthFlow.ChangePassword) -> {
                        navController.navigate(
                            EnterLoginFragmentDirections.enterPassword(
                                flow = it,
                                login = login
                            )
                        )
                    }

                    (AuthFlow.RenewPassword) -> {
                        navController.navigate(
                            EnterLoginFragmentDirections.enterPassword(
                                flow = it,
                                login = login
                            )
                        )
                    }

                    else -> {
                    }
                }
            }
        }
    }

    override fun initUi() {
        super.initUi()

        // Only the two password flows log a page view; other flows and a null flow log none.
        when (flow) {
            AuthFlow.ChangePassword -> analytics.view(Page.ENTER_LOGIN_CHANGE_PASS_VIEW)
            AuthFlow.RenewPassword -> analytics.view(Page.ENTER_LOGIN_RENEW_PASS_VIEW)
            else -> {}
        }

        EnterLoginScreen(
            composeView = binding.composeView,
            flow = flow,
            onNextClick = onNextClick
        ).draw()
    }

    override fun onBackPressed() {
        analytics.click(Click.PASS_RECOVERY_ARROW_BACK_CLICK)

        // In the ChangePassword flow, back closes the whole host activity instead of stepping back
        // in the graph; other flows defer to the base fragment.
        if (flow == AuthFlow.ChangePassword) {
            activity?.finish()
        } else {
            super.onBackPressed()
        }
    }
}
