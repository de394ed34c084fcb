/*
 * Runs the profile-entry step of the new auth flow by connecting a Compose screen to
 * LetsMeetViewModel. initParams passes otpFlow to the view model, and sendUserData later stores
 * the entered user on that same object. The fragment watches nextScreenState and, when it turns
 * true, navigates to the pin-code screen with that flow. Pressing back logs an analytics event,
 * then restarts AuthNewActivity with AuthFlow.Unknown and finishes the current activity.
 */
package com.altevik.android.presentation.ui.module.new_auth.fragments.meet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.altevik.android.R
import com.altevik.android.databinding.FragmentLetsMeetBinding
import com.altevik.android.presentation.extentions.started
import com.altevik.android.presentation.ui.module.new_auth.AuthFlow
import com.altevik.android.presentation.ui.module.new_auth.AuthNewActivity
import com.altevik.android.presentation.ui.module.new_auth.analytics.Analytics
import com.altevik.android.presentation.ui.module.new_auth.fragments.BaseAuthNewFragment

class LetsMeetFragment : BaseAuthNewFragment<FragmentLetsMeetBinding>() {

    override val analyticsPage: Analytics.Companion.ViewPage = Analytics.Companion.ViewPage.LETS_MEET

    private val viewModel: LetsMeetViewModel by viewModels { viewModelFactory }

    /**
     * The callback is enabled from creation, so every back press goes to it while it is registered
     * and the default back-stack pop never runs.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            analytics.event(Analytics.Companion.ActionEvent.LETS_MEET_BACK_CLICKED)
            backScreen()
        }
    }

    override fun initParams(arguments: Bundle?) {
        super.initParams(arguments)
        // setFlow stores this reference, so the view model's later otpFlow?.user assignment
        // changes the same object that nextScreen passes on.
        viewModel.setFlow(otpFlow)
    }

    override fun initBinging(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLetsMeetBinding {
        return FragmentLetsMeetBinding.inflate(inflater, container, false)
    }

    override fun initUi() {
        activity?.apply {
            // The fragment's view is the lifecycle owner, so the callback is removed together
            // with this fragment's view.
            onBackPressedDispatcher.addCallback(this@LetsMeetFragment.viewLifecycleOwner, callback)
            // ADJUST_PAN moves the window when the keyboard opens instead of resizing the layout.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }

        LetsMeetScreen(binding.composeView, viewModel).update()
    }

    private fun backScreen() {
        activity?.apply {
            // Back never returns to an earlier fragment; it starts a new auth activity tagged
            // "splash" and then closes this one.
            this@LetsMeetFragment.startActivity(AuthNewActivity.getIntent(this, AuthFlow.Unknown, "splash"))
            finish()
        }
    }

    override fun subscribe() {
        started(viewModel.nextScreenState) { onNextScreenState(it) }
    }

    private fun onNextScreenState(state: Boolean) {
        // Only true leads to navigation, so the initial false value does nothing.
        if (state) {
            nextScreen()
        }
    }

    private fun nextScreen() {
        // If the activity or otpFlow is null, no navigation happens.
        activity?.let { host ->
            otpFlow?.let { flow ->
                Navigation.findNavController(host, R.id.auth_host)
                    .navigate(LetsMeetFragmentDirections.actionLetsMeetToPinCode(flow))
            }
        }
    }

    override fun viewModel(): LetsMeetViewModel = viewModel

}
