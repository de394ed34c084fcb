/*
 * Shows the card-payment screen and connects it to the hosting activity. The fragment reads its
 * navigation argument and passes it to the view model. It logs a page view chosen by card type and
 * attaches a compose view that is driven by the same view model. Back presses and the view model's
 * Cancel action both take the same exit path: record the cancellation in analytics, then ask the
 * activity to go back. A Pay action hands the original argument to the activity so it can start
 * payment processing.
 */
package com.altevik.android.okko_driver.ui.cashbox.fragment.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.altevik.android.okko_driver.analytics.Page
import com.altevik.android.okko_driver.databinding.FragmentPaymentCardBinding
import com.altevik.android.okko_driver.extentions.started
import com.altevik.android.okko_driver.ui.base.BaseDriverFragment
import com.altevik.android.okko_driver.ui.cashbox.ActivityCallback
import com.altevik.android.okko_driver.ui.cashbox.fragment.card.model.PaymentCardAction
import com.altevik.android.okko_driver.ui.model.CardType

class CashBoxPaymentCardFragment : BaseDriverFragment<FragmentPaymentCardBinding, ActivityCallback>() {

    override fun initBinging(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentPaymentCardBinding.inflate(inflater,container,false)

    private val viewModel: CashBoxPaymentCardViewModel by viewModels { viewModelFactory }

    override fun viewModel(): CashBoxPaymentCardViewModel = viewModel

    private val args: CashBoxPaymentCardFragmentArgs by navArgs()

    /**
     * Passing true enables the callback as soon as it is created. While it is registered, it
     * catches every system back press on this screen instead of letting the default back
     * navigation run.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.cancelAnalytics()
            activityCallback?.backFromCard()
        }
    }

    private fun analyticsView() {
        // Litter is matched as a type with `is`, so every instance maps to the liters-card page.
        // The other cases are single objects compared by equality, and Unknown falls back to a
        // generic event.
        analytics.view(
            when(args.param.card.cardType) {
                is CardType.Litter -> Page.PAY_LITERSCARD_PAYMENT_PAGEVIEW
                CardType.TokaUah -> Page.PAYMENT_TOKA_UAH_VIEW
                CardType.Uah -> Page.PAYMENT_CASHCARD_VIEW
                CardType.Unknown -> Page.UNKNOWN_VIEW_EVENT
            }
        )
    }

    override fun initParams(arguments: Bundle?) {
        // The view model receives the argument before the base class's own parameter setup runs.
        viewModel.setParams(args.param)
        super.initParams(arguments)
    }

    override fun initUi() {
        super.initUi()
        analyticsView()
        val composeView = binding.composeView
        CashBoxPaymentCardView(composeView,viewModel)
        (activity as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        onBackPressedCallback.remove()
    }

    override fun subscribe() {
        // Every action the view model emits is routed here to the activity callback.
        started(viewModel.action) {
            when(it) {
                PaymentCardAction.Cancel -> {
                    viewModel.cancelAnalytics()
                    activityCallback?.backFromCard()
                }
                is PaymentCardAction.Pay -> activityCallback?.onPayProcessWithCardStarted(args.param)
            }
        }
    }
}
