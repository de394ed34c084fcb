/*
 * Hosts the payment progress screen. On first creation it reads optional card and coupon payment
 * parameters from the fragment arguments and hands them to PaymentProcessViewModel, then draws a
 * Compose screen bound to that view model. When the view model's checkState emits a non-null
 * Check, the activity callback opens it. A back press goes to the main screen instead of popping
 * the fragment. Saved state marks the process as started, so a recreated fragment does not pass
 * the parameters again.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.payment

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.altevik.android.okko_driver.databinding.FragmentPaymentProcessBinding
import com.altevik.android.okko_driver.extentions.started
import com.altevik.android.okko_driver.ui.base.BaseDriverFragment
import com.altevik.android.okko_driver.ui.model.Check
import com.altevik.android.okko_driver.ui.payment.ActivityCallback
import com.altevik.android.okko_driver.ui.payment.fragment.card.model.PaymentCardParam
import com.altevik.android.okko_driver.ui.payment.fragment.coupon.model.PaymentCouponParam

class PaymentProcessFragment :
    BaseDriverFragment<FragmentPaymentProcessBinding, ActivityCallback>() {


    companion object {
        /**
         * Every instance of this fragment shares this flag. It is set from outside through
         * setBUTTON_CLICKED, and the next getParams call reads and clears it, so the parameters
         * are forwarded at most once per set.
         */
        private var BUTTON_CLICKED = false

        fun setBUTTON_CLICKED(value: Boolean) {
            BUTTON_CLICKED = value
        }

    }

    private val viewModel: PaymentProcessViewModel by viewModels { viewModelFactory }
    private val onBackPressedCallback = object : OnBackPressedCallback(true /* enabled by default */) {
        override fun handleOnBackPressed() {
            activityCallback?.onMainScreen()
        }
    }
    override fun viewModel(): PaymentProcessViewModel = viewModel

    override fun initBinging(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPaymentProcessBinding = FragmentPaymentProcessBinding.inflate(inflater, container, false)

    @Suppress("NewApi")
    private fun getParams(arguments: Bundle?) {
        arguments?.let {bundle->
            if (BUTTON_CLICKED) {
                BUTTON_CLICKED = false
                // From API 33 the typed getParcelable is used. Older versions read the untyped
                // value, and the safe cast gives null on a type mismatch, so either parameter may
                // reach setParams as null.
                val cardPaymentParam: PaymentCardParam? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("card_payment_param", PaymentCardParam::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("card_payment_param") as? PaymentCardParam
                }
                val couponPaymentParam: PaymentCouponParam? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("coupons_payment_param", PaymentCouponParam::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("coupons_payment_param") as? PaymentCouponParam
                }
                viewModel.setParams(cardPaymentParam, couponPaymentParam)
            }
            initParams(bundle)
        }
    }

    override fun initUi() {
        super.initUi()

        PaymentProcessScreen(binding.composeView , viewModel, analytics).draw()

        // Registered with this fragment as lifecycle owner; onDestroy removes it.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onSaveInstanceState always writes true, so a restored fragment normally skips getParams
        // and does not start the payment twice. A saved state without the key reads as false and
        // still calls it.
        if (savedInstanceState != null){
            val processStartedBefore = savedInstanceState.getBoolean("process_started_before")
            if (!processStartedBefore){
                getParams(arguments)
            }
        }else{
            getParams(arguments)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        onBackPressedCallback.remove()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("process_started_before", true)
    }

    override fun subscribe() {
        started(viewModel.checkState) { check: Check? ->
            if (check != null) {
                activityCallback?.onOpenCheck(check)
            }
        }

    }
}
