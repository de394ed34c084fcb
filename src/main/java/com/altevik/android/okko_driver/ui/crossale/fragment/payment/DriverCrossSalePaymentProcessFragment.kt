/*
 * Runs the cross-sale payment step. action passes the navigation arguments to the view model to
 * start the payment. subscribe watches the view model's receipt and passes each non-null receipt
 * to the activity so it can show the fiscal receipt. initUi draws the Compose screen into the
 * binding. Back presses are logged and then handled by the activity callback.
 */
package com.altevik.android.okko_driver.ui.crossale.fragment.payment

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.analytics.Page
import com.altevik.android.okko_driver.databinding.FragmentCrossaleBinding
import com.altevik.android.okko_driver.extentions.started
import com.altevik.android.okko_driver.ui.crossale.DriverCrossSaleActivityCallback
import com.altevik.android.okko_driver.ui.crossale.fragment.base.BaseCrossSaleFragment

class DriverCrossSalePaymentProcessFragment : BaseCrossSaleFragment<DriverCrossSaleActivityCallback>() {

    private val args by navArgs<DriverCrossSalePaymentProcessFragmentArgs>()

    private val viewModel: DriverCrossSalePaymentProcessViewModel by viewModels { viewModelFactory }

    override fun viewModel(): DriverCrossSalePaymentProcessViewModel {
        return viewModel
    }

    override fun action() {
        super.action()
        // Runs after the base action, with the chose, card and event values taken from this
        // fragment's navigation arguments.
        viewModel.paymentProcess(
            chose = args.chose,
            card = args.card,
            event = args.event
        )
    }

    override fun subscribe() {
        with(viewModel) {
            this@DriverCrossSalePaymentProcessFragment.started(receipt) {
                // Null receipts are skipped, and if no activity callback is attached the receipt
                // is dropped.
                if (it != null) activityCallback?.onShowFiscal(receipt = it)
            }
        }
    }

    override fun analyticsViewPage() {
        analytics.view(Page.CROSS_PAYMENT_VIEW)
    }

    override fun initUi() {
        super.initUi()
        // The cast requires the base class to have inflated FragmentCrossaleBinding; any other
        // binding type throws ClassCastException here.
        val composeView: ComposeView = (binding as FragmentCrossaleBinding).composeView
        DriverCrossSalePaymentProcessScreen(
            composeView = composeView,
            viewModel = viewModel,
            analytics = analytics
        ).draw()
    }

    override fun onBackPressed() {
        // The click is always logged, but navigation happens only if an activity callback is
        // attached.
        analytics.click(Click.CROSS_PAYMENT_ARROW_BACK_CLICK)
        activityCallback?.onBackClicked()
    }
}
