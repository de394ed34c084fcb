/*
 * Shows YourFishkaFoundScreen and sends the user either forward in the auth graph or back to a
 * fresh auth start. initUi registers a back-press callback and builds the screen with the balance
 * from otpFlow, using nextScreen as its action. nextScreen passes otpFlow on to the next
 * destination. The back path restarts AuthNewActivity and finishes the current one, and each path
 * logs its own analytics event.
 */
package com.altevik.android.presentation.ui.module.new_auth.fragments.found

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation

import com.altevik.android.R
import com.altevik.android.databinding.FragmentFishkaFoundBinding
import com.altevik.android.presentation.ui.module.new_auth.AuthFlow
import com.altevik.android.presentation.ui.module.new_auth.AuthNewActivity
import com.altevik.android.presentation.ui.module.new_auth.analytics.Analytics.Companion.ActionEvent
import com.altevik.android.presentation.ui.module.new_auth.analytics.Analytics.Companion.ViewPage
import com.altevik.android.presentation.ui.module.new_auth.fragments.BaseAuthNewFragment

class YourFishkaFoundFragment : BaseAuthNewFragment<FragmentFishkaFoundBinding>() {
    override fun initBinging(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFishkaFoundBinding = FragmentFishkaFoundBinding.inflate(inflater, container, false)

    /**
     * The view model is created through the viewModelFactory supplied by BaseAuthNewFragment.
     */
    private val viewModel by viewModels<YourFishkaFoundViewModel> { viewModelFactory }
    override fun viewModel(): YourFishkaFoundViewModel = viewModel
    override val analyticsPage: ViewPage = ViewPage.YOUR_FISHKA_FOUND

    /**
     * Enabled from creation, so it takes every back press while registered; the event is logged
     * before the activity is replaced.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            analytics.event(ActionEvent.YOUR_FISHKA_FOUND_BACK_CLICKED)
            backScreen()
        }
    }

    private fun backScreen() {
        // Does nothing once the fragment is no longer attached to an activity.
        activity?.run {
            this@YourFishkaFoundFragment.startActivity(
                AuthNewActivity.getIntent(
                    this,
                    flow = AuthFlow.Unknown,
                    source = "splash",
                )
            )
            // Finishing after startActivity takes the current activity off the back stack, so the
            // new AuthFlow.Unknown instance replaces it.
            finish()
        }
    }

    private fun nextScreen() {
        // Navigation happens only when an activity is attached and otpFlow is set; otherwise the
        // click is ignored and no event is logged.
        activity?.takeIf { otpFlow != null }?.let {
            val navHost = Navigation.findNavController(it, R.id.auth_host)
            navHost.navigate(
                YourFishkaFoundFragmentDirections.actionFishkaFoundToLetsMeet(otpFlow!!)
            )
            analytics.event(ActionEvent.YOUR_FISHKA_FOUND_CLICKED)
        }
    }

    override fun initUi() {
        super.initUi()

        // Tied to the fragment's lifecycle, so the callback is active only while the fragment is
        // started and is removed when it is destroyed.
        activity?.onBackPressedDispatcher
            ?.addCallback(this, callback)

        // When otpFlow is null, a null balance is passed to the screen.
        YourFishkaFoundScreen(
            binding.composeView,
            otpFlow?.balance,
            ::nextScreen
        ).update()
    }
}
