/*
 * Hosts the card payment step for a Toka charging connection. It reads the connect argument, hands
 * it to its view model, and draws a Compose screen into the shared Toka layout. User actions come
 * back through CardPaymentListener, and each one logs an analytics click before delegating to the
 * activity callback.
 */
package com.altevik.android.okko_driver.ui.toka.payment.fragment.card_payment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.analytics.Page
import com.altevik.android.okko_driver.databinding.FragmentTokaBinding
import com.altevik.android.okko_driver.ui.model.CardUiModel
import com.altevik.android.okko_driver.ui.model.TokaConnectResultUiModel
import com.altevik.android.okko_driver.ui.toka.base.BaseTokaFragment
import com.altevik.android.okko_driver.ui.toka.payment.TokaPaymentActivityCallback

class TokaCardPaymentFragment : BaseTokaFragment<TokaPaymentActivityCallback>(),
    CardPaymentListener {

    private val viewModel: TokaCardPaymentViewModel by viewModels {
        viewModelFactory
    }

    override fun viewModel(): TokaCardPaymentViewModel = viewModel

    private val args: TokaCardPaymentFragmentArgs by navArgs()

    private lateinit var connect: TokaConnectResultUiModel

    override fun action() {
        super.action()
        viewModel.subscribeToCurrentDriver()
    }
    override fun analyticsViewPage() {
        analytics.view(Page.CHARGE_CARD_PAYMENT_VIEW)
    }

    /**
     * connect is assigned here because initUi reads connect.port.icon, and the lateinit property
     * would throw if initUi ran before this; the view model receives the same argument object.
     */
    override fun initParams(arguments: Bundle?) {
        viewModel.setParams(args.connect)
        connect = args.connect
        super.initParams(arguments)
    }

    override fun initUi() {
        super.initUi()

        // binding is cast to FragmentTokaBinding, so a binding of any other type would throw
        // ClassCastException here.
        TokaCardPaymentScreen(
            (binding as FragmentTokaBinding).composeView,
            viewModel,
            portIcon = connect.port.icon,
            this,
            analytics,
        ).draw()
    }

    /**
     * When activityCallback is null the click is still logged but nothing navigates; the same
     * holds for close and start charging.
     */
    override fun onBackPressed() {
        analytics.click(Click.CHARGE_CARD_PAYMENT_ARROWBACK)
        activityCallback?.onBackClicked()
    }

    override fun onClosePressed() {
        analytics.click(Click.CHARGE_CARD_PAYMENT_CLOSE)
        activityCallback?.onClosePaymentPage()
    }

    override fun onStartChargingClick() {
        analytics.click(Click.CHARGE_CARD_PAYMENT_STARTCHARGE)
        activityCallback?.onPaymentProcess(connect)
    }

    override fun onCardClick(card: CardUiModel) {}

    override fun onCardScannerClick(card: CardUiModel) { }
}
