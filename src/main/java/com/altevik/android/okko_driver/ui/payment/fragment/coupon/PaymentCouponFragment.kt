/*
 * Hosts the coupon payment screen: it hands the navigation argument to the view model, renders a
 * Compose view bound to that view model, and forwards view-model actions to the hosting activity
 * callback. onCreate passes args.param to setData, and subscribe routes each action through
 * handleAction. There, ProcessPay starts payment with that same param and Cancel leaves the
 * screen. The system back press and the Cancel action take the same path, logging the same click
 * event and calling backFromCardCoupon.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.analytics.Page
import com.altevik.android.okko_driver.databinding.FragmentPaymentCouponBinding
import com.altevik.android.okko_driver.extentions.started
import com.altevik.android.okko_driver.ui.base.BaseDriverFragment
import com.altevik.android.okko_driver.ui.payment.ActivityCallback
import com.altevik.android.okko_driver.ui.payment.fragment.coupon.model.PaymentCouponAction

class PaymentCouponFragment :
    BaseDriverFragment<FragmentPaymentCouponBinding, ActivityCallback>() {

    private val args: PaymentCouponFragmentArgs by navArgs()
    private val viewModel: PaymentCouponViewModel by viewModels { viewModelFactory }

    /**
     * Created enabled, so every back press on this screen is consumed here rather than by the
     * default navigation.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            analytics.click(Click.PAY_TALONY_PAYMENT_ARROWBACK_CLICK)
            activityCallback?.backFromCardCoupon()
        }
    }

    override fun viewModel(): PaymentCouponViewModel {
        return viewModel
    }

    override fun initBinging(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentPaymentCouponBinding.inflate(inflater, container, false)

    override fun initUi() {
        super.initUi()

        analytics.view(Page.PAYMENT_COUPON_VIEW)
        PaymentCouponView(binding.composeView, viewModel)
        // Registered with this fragment as lifecycle owner, so the dispatcher only invokes the
        // callback while the fragment is at least started.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
    }

    override fun subscribe() {
        started(viewModel.action) { handleAction(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // navArgs reads param from the fragment's arguments bundle, so a recreated fragment passes
        // the same value to the view model again.
        viewModel.setData(args.param)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the back callback from the activity's dispatcher once this fragment is
        // destroyed.
        onBackPressedCallback.remove()
    }

    private fun handleAction(action: PaymentCouponAction) {
        when (action) {

            is PaymentCouponAction.ProcessPay -> {
                // Payment uses the param from the navigation arguments, not data carried by the
                // action.
                activityCallback?.onPayProcessWithCouponStarted(args.param)
            }

            PaymentCouponAction.Cancel -> {
                analytics.click(Click.PAY_TALONY_PAYMENT_ARROWBACK_CLICK)
                activityCallback?.backFromCardCoupon()
            }
        }
    }
}
