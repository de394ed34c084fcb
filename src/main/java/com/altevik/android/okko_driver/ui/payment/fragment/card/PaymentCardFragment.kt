/*
 * Runs the card payment screen: the navigation argument `param` is passed to
 * `PaymentCardViewModel.setData` in `onCreate`, and `PaymentCardView` renders into the binding's
 * compose view. `initUi` logs a page view chosen by card type, builds the view and registers a
 * back handler. `subscribe` reacts to view model actions. Pay writes the chosen amount, quantity
 * and payment type into the argument object and hands it to the activity callback. Cancel and the
 * system back press both log cancel analytics and call `backFromCardCoupon`. The back handler is
 * removed in `onDestroy`.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.altevik.android.okko_driver.analytics.Page
import com.altevik.android.okko_driver.databinding.FragmentPaymentCardBinding
import com.altevik.android.okko_driver.extentions.started
import com.altevik.android.okko_driver.ui.base.BaseDriverFragment
import com.altevik.android.okko_driver.ui.model.CardType
import com.altevik.android.okko_driver.ui.payment.ActivityCallback
import com.altevik.android.okko_driver.ui.payment.fragment.card.model.PaymentCardAction

class PaymentCardFragment: BaseDriverFragment<FragmentPaymentCardBinding, ActivityCallback>() {

    private val args: PaymentCardFragmentArgs by navArgs()

    private val viewModel: PaymentCardViewModel by viewModels { viewModelFactory }

    /**
     * Created enabled, so once registered it takes every back press the dispatcher routes to it;
     * it does the same two steps as the Cancel action.
     */
    private val onBackPressedCallback = object: OnBackPressedCallback(true){
        override fun handleOnBackPressed() {
            viewModel.cancelAnalytics()
            activityCallback?.backFromCardCoupon()
        }
    }

    override fun initBinging(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPaymentCardBinding {
        return FragmentPaymentCardBinding.inflate(inflater,container,false)
    }

    override fun viewModel() = viewModel

    /**
     * Each card type maps to one page event; `Litter` is matched with `is`, so any instance of it
     * maps to the liters-card event.
     */
    private fun analyticsView(){
        analytics.view(
            when(args.param.card.cardType){
                CardType.Uah -> Page.PAYMENT_CASHCARD_VIEW
                CardType.TokaUah -> Page.PAYMENT_TOKA_CASHCARD_VIEW
                is CardType.Litter -> Page.PAY_LITERSCARD_PAYMENT_PAGEVIEW
                CardType.Unknown -> Page.UNKNOWN_VIEW_EVENT
            }
        )
    }

    override fun initUi() {
        super.initUi()
        analyticsView()
        PaymentCardView(
            binding.composeView,
            viewModel,
            analytics
        )
        // With this fragment as lifecycle owner, the dispatcher calls the callback only while the
        // fragment is at least started.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            onBackPressedCallback
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setData(args.param)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the callback from the dispatcher.
        onBackPressedCallback.remove()
    }

    override fun subscribe() {
        started(viewModel.action){
            when(it) {
                is PaymentCardAction.Pay -> {
                    // `apply` changes the `param` object held by `args` in place and returns that
                    // same object, so the updated instance is the one passed to
                    // `onPayProcessWithCardStarted`.
                    args.param.apply {
                        amount = it.kop
                        quantity = it.ml
                        paymentType = it.paymentType
                    }.let { param ->
                        activityCallback?.onPayProcessWithCardStarted(param = param)
                    }
                }
                is PaymentCardAction.Cancel -> {
                    viewModel.cancelAnalytics()
                    activityCallback?.backFromCardCoupon()
                }
            }
        }
    }
}
