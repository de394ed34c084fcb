/*
 * Hosts the PIN setup step: a PinScreen draws the UI into the compose view and forwards input to
 * PinCodeViewModel, while the fragment reacts to the view model's state. Changes to pageState
 * report a view-page event for the create or confirm step, and a true nextScreenState leaves the
 * auth flow for NavigationActivity. The back button depends on the step: on first entry it
 * restarts the auth activity, and on confirmation it hands back to the view model. The flow
 * received through the arguments is passed to the view model during initParams.
 */
package com.altevik.android.presentation.ui.module.new_auth.fragments.pin

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.altevik.android.data.fenronor.Source
import com.altevik.android.databinding.FragmentPinCodeBinding
import com.altevik.android.presentation.extentions.started
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity
import com.altevik.android.presentation.ui.module.new_auth.AuthFlow
import com.altevik.android.presentation.ui.module.new_auth.AuthNewActivity
import com.altevik.android.presentation.ui.module.new_auth.analytics.Analytics.Companion.ActionEvent
import com.altevik.android.presentation.ui.module.new_auth.analytics.Analytics.Companion.ViewPage
import com.altevik.android.presentation.ui.module.new_auth.fragments.BaseAuthNewFragment

class PinCodeFragment : BaseAuthNewFragment<FragmentPinCodeBinding>() {
    private var screen: PinScreen? = null

    override val analyticsPage: ViewPage = ViewPage.ADD_PIN_CODE

    private val viewModel: PinCodeViewModel by viewModels { viewModelFactory }

    /**
     * Created enabled, so once initUi registers it, it takes every back press while the fragment
     * is active.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            when (viewModel.pageState.value) {
                PageState.ENTER_PIN -> {
                    analytics.event(ActionEvent.PIN_BACK_CLICKED)
                    with(activity) {
                        if (this != null) {
                            // Only the AddPhone flow is carried over. Any other flow, or a null
                            // otpFlow, restarts as AuthFlow.Unknown: a Login flow, for example,
                            // becomes Unknown.
                            this@PinCodeFragment.startActivity(
                                AuthNewActivity.getIntent(
                                    this,
                                    if (this@PinCodeFragment.otpFlow?.flow == AuthFlow.AddPhone) AuthFlow.AddPhone else AuthFlow.Unknown,
                                    "other"
                                )
                            )
                            // Inside with(activity), so this finishes the host activity rather
                            // than the fragment, and the restarted auth activity replaces it.
                            finish()
                        }
                    }
                }

                PageState.CONFIRM_PIN -> {
                    analytics.event(ActionEvent.PIN_REPEAT_BACK_CLICKED)
                    // Stays in this fragment: the view model's resetState is asked to undo the
                    // confirmation step.
                    viewModel.resetState()
                }
            }
        }
    }

    override fun initBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentPinCodeBinding = FragmentPinCodeBinding.inflate(inflater, container, false)

    override fun viewModel(): PinCodeViewModel = viewModel

    override fun initUi() {
        // Drawn once here; later changes come from the view model that the screen holds.
        screen = PinScreen(binding.composeView, viewModel).apply { update() }
        // Registered with the fragment as lifecycle owner; onDestroy also removes it explicitly.
        activity?.onBackPressedDispatcher?.addCallback(this, callback)
        viewModel.fenronorManager
            .viewPage(Source.CREATE_PIN.eventName)
    }

    override fun onDestroy() {
        super.onDestroy()
        callback.remove()
    }

    override fun subscribe() {
        started(viewModel.nextScreenState, ::onNextScreenChanged)
        started(viewModel.pageState, ::observePageState)
    }

    override fun initParams(arguments: Bundle?) = setupParams(arguments)

    /**
     * super.initParams runs first so that otpFlow is populated before it is handed to the view
     * model.
     */
    fun setupParams(arguments: Bundle?) {
        super.initParams(arguments)

        viewModel.setFlow(otpFlow)
    }

    private fun onNextScreenChanged(value: Boolean) {
        // False emissions are ignored, so only a true value navigates away.
        if (value) {
            nextScreen()
        }
    }

    private fun observePageState(state: PageState) {
        when (state) {
            PageState.ENTER_PIN -> {
                viewModel.fenronorManager
                    .viewPage(Source.CREATE_PIN.eventName)
            }

            PageState.CONFIRM_PIN -> {
                viewModel.fenronorManager
                    .viewPage(Source.CONFIRM_PIN.eventName)
            }
        }
    }

    private fun nextScreen() {
        (activity)?.let { act ->
            act.startActivity(
                Intent(
                    this@PinCodeFragment.activity,
                    NavigationActivity::class.java
                ).apply {
                    // Tells the next activity that biometry setup was requested after the PIN.
                    putExtra("BIOMETRY_REQUEST", true)
                }
            )
            // Finishing the auth activity means back from navigation cannot return to the PIN
            // step.
            act.finish()
        }
    }
}
