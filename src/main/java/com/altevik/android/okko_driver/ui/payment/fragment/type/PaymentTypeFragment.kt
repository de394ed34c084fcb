/*
 * Shows the payment-type screen and turns the user's choices into ActivityCallback calls.
 * initParams hands the activity's scan result to PaymentTypeViewModel, action subscribes to the
 * current driver, and initUi draws the Compose screen with this fragment as the card listener. A
 * card click and the Next action both read the selected driver's company name and the scan result,
 * and do nothing while no driver is selected. The back button and the system back gesture both
 * call backFromTypePressed.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.type

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.analytics.Page
import com.altevik.android.okko_driver.databinding.FragmentPaymentTypeBinding
import com.altevik.android.okko_driver.extentions.subscribe
import com.altevik.android.okko_driver.ui.base.BaseDriverFragment
import com.altevik.android.okko_driver.ui.model.CardType
import com.altevik.android.okko_driver.ui.model.CardUiModel
import com.altevik.android.okko_driver.ui.payment.ActivityCallback
import com.altevik.android.okko_driver.ui.payment.fragment.type.model.PaymentTypeAction
import com.altevik.android.okko_driver.ui.view.compose.OnCardListener

class PaymentTypeFragment :
    BaseDriverFragment<FragmentPaymentTypeBinding, ActivityCallback>(),
    OnCardListener {

    /**
     * The view model comes from the inherited viewModelFactory, reached through
     * provideViewModelFactory, rather than from the default factory.
     */
    private val viewModel by viewModels<PaymentTypeViewModel>(
        factoryProducer = ::provideViewModelFactory
    )
    /**
     * The callback is enabled from the start, so once registered it takes system back presses in
     * place of the default handling.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            activityCallback?.backFromTypePressed()
        }
    }

    override fun initParams(bundle: Bundle?) {
        super.initParams(bundle)
        (activity as? ActivityCallback)
            ?.getScanResult()
            ?.let(viewModel::initScanResult)
    }

    override fun initBinging(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentPaymentTypeBinding.inflate(inflater, container, false)

    override fun viewModel() = viewModel

    private fun provideViewModelFactory(): ViewModelProvider.Factory {
        return viewModelFactory
    }

    private fun analytics(card: CardUiModel) {
        analytics
            .click(
                when (card.cardType) {
                    CardType.TokaUah -> Click.PAY_TOKA_CASHCARD_PICK
                    is CardType.Litter -> Click.PAY_LITERSCARD_PICK
                    is CardType.Uah -> Click.PAY_CASHCARD_PICK
                    CardType.Unknown -> Click.UNKNOWN_CLICK_EVENT
                }
            )
    }

    private fun onBackButtonClick(view: View) {
        activityCallback?.backFromTypePressed()
    }

    private fun handleAction(action: PaymentTypeAction) =
        when (action) {
            PaymentTypeAction.Next -> {
                viewModel
                    .payWithCouponsState
                    .value
                    ?.takeIf { coupons -> coupons.isNotEmpty() }
                    ?.let { coupons ->
                        viewModel
                            .selectedDriverState
                            .value
                            ?.let { driver -> activityCallback?.onPayWithCouponClick(viewModel.scanResult.value, driver.companyName, coupons) }
                    }
            }
        }

    override fun action() {
        super.action()
        viewModel.subscribeToCurrentDriver()
    }

    override fun initUi() {
        super.initUi()
        analytics.view(Page.PAY_PAGEVIEW)
        binding.btnBack.setOnClickListener(::onBackButtonClick)
        PaymentTypeScreen(
            binding.composeView,
            viewModel,
            this
        ).draw()
        // The callback is tied to this fragment's lifecycle, so it is active only while the
        // fragment is at least started; onDestroy also removes it explicitly.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
    }

    override fun onCardClick(card: CardUiModel) {
        analytics(card)
        viewModel
            .selectedDriverState
            .value
            ?.let { driver -> activityCallback?.onPayWithCardClick(viewModel.scanResult.value, driver.companyName, card) }
    }

    override fun onDestroy() {
        super.onDestroy()
        onBackPressedCallback.remove()
    }

    /**
     * Sends every action the view model emits to handleAction.
     */
    override fun subscribe() = subscribe(viewModel.action, ::handleAction)
}
