/*
 * Hosts the payment-process screen in a fragment and wires it to its view model, its activity
 * callback and the back button. On first creation only, the navigation arguments reach the view
 * model through getParams. The saved-state flag PROCESS_STARTED_BEFORE stops a recreated fragment
 * from repeating that step. Rendering is handed to CashBoxPaymentProcessScreen in initUi, and
 * subscribe forwards each produced check to the activity.
 */
package com.altevik.android.okko_driver.ui.cashbox.fragment.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.altevik.android.okko_driver.databinding.FragmentPaymentProcessBinding
import com.altevik.android.okko_driver.extentions.started
import com.altevik.android.okko_driver.ui.base.BaseDriverFragment
import com.altevik.android.okko_driver.ui.cashbox.ActivityCallback
import com.altevik.android.okko_driver.ui.cashbox.fragment.card.CashBoxPaymentCardFragmentArgs

class CashBoxPaymentProcessFragment :
    BaseDriverFragment<FragmentPaymentProcessBinding, ActivityCallback>() {

    private val args: CashBoxPaymentCardFragmentArgs by navArgs()

    private val viewModel: CashBoxPaymentProcessViewModel by viewModels {
        viewModelFactory
    }

    companion object {

        /**
         * One-shot flag shared by every instance through the companion object. Internal visibility
         * lets other classes in the module set it, and getParams clears it after use.
         */
        internal var BUTTON_CLICKED = false

        /**
         * Bundle key written in onSaveInstanceState and read in onCreate to tell a first creation
         * from a recreation.
         */
        private const val PROCESS_STARTED_BEFORE = "process_started_before"
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Back press goes to the main screen instead of popping the back stack, so the user
            // cannot step back into the payment flow.
            activityCallback?.onMainScreen()
        }
    }

    override fun initBinging(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPaymentProcessBinding {
        return FragmentPaymentProcessBinding.inflate(inflater, container, false)
    }

    override fun viewModel() = viewModel

    // Passes the navigation params to the view model only once after the button was clicked
    private fun getParams(saveInstanceState: Bundle?) = saveInstanceState?.let {
        // The flag is reset before setParams, so a later call in the same process passes the
        // params at most once. With null arguments the whole block is skipped and the flag stays
        // set.
        if (BUTTON_CLICKED) {
            BUTTON_CLICKED = false
            viewModel.setParams(args.param)
        }
        super.initParams(it)
    }

    override fun initUi() {
        super.initUi()
        CashBoxPaymentProcessScreen(binding.composeView, viewModel, analytics).draw()

        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or a missing key both read as not true, so params pass only on a fresh
        // start. After a rotation the key is true, and the view model keeps its existing state.
        if (savedInstanceState?.getBoolean(PROCESS_STARTED_BEFORE) != true) {
            getParams(arguments)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        onBackPressedCallback.remove()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(PROCESS_STARTED_BEFORE, true)
    }

    override fun subscribe() {
        // Null values from checkState are ignored. Each non-null check opens the check screen
        // through the activity callback.
        started(viewModel.checkState) { check ->
            check?.also { activityCallback?.onOpenCheck(it) }
        }
    }
}
