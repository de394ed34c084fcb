/*
 * Shows the payment-type picker, which draws a Compose screen, and sends the chosen card to the
 * host activity. On setup it takes the scan result from the host activity and starts watching the
 * current driver through the view model. A card choice can come from a tap or from a non-null
 * value in the view model's cardState. Either way it goes through onCardClick, which logs
 * analytics and then calls ActivityCallback.onPayWithCardClick. The on-screen back button and the
 * system back button both call backFromType. The system back callback is registered in initUi and
 * removed in onDestroy.
 */
package com.altevik.android.okko_driver.ui.cashbox.fragment.type

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels

import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.analytics.Page
import com.altevik.android.okko_driver.databinding.FragmentPaymentTypeBinding
import com.altevik.android.okko_driver.extentions.started
import com.altevik.android.okko_driver.ui.base.BaseDriverFragment
import com.altevik.android.okko_driver.ui.cashbox.ActivityCallback
import com.altevik.android.okko_driver.ui.model.CardType
import com.altevik.android.okko_driver.ui.model.CardUiModel
import com.altevik.android.okko_driver.ui.view.compose.OnCardListener

class CashBoxPaymentTypeFragment :
    BaseDriverFragment<FragmentPaymentTypeBinding, ActivityCallback>(),
    OnCardListener {

    private val viewModel: CashBoxPaymentTypeViewModel by viewModels { viewModelFactory }

    /**
     * The callback is enabled as soon as it is created, so once it is registered, system back
     * calls backFromType instead of doing the default back handling.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            activityCallback?.backFromType()
        }
    }

    override fun viewModel(): CashBoxPaymentTypeViewModel = viewModel

    private fun analytics(card: CardUiModel) {
        // This when has one branch per CardType case handled here. Litter and Uah are matched with
        // `is` checks, while TokaUah and Unknown are matched by equality.
        val event = when (card.cardType) {
            CardType.TokaUah -> Click.PAY_TOKA_CASHCARD_PICK
            is CardType.Litter -> Click.PAY_LITERSCARD_PICK
            is CardType.Uah -> Click.PAY_CASHCARD_PICK
            CardType.Unknown -> Click.UNKNOWN_CLICK_EVENT
        }
        analytics.click(event)
    }

    override fun initBinging(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPaymentTypeBinding {
        return FragmentPaymentTypeBinding.inflate(inflater, container, false)
    }

    override fun initParams(bundle: Bundle?) {
        // The scan result is read only when the host activity implements ActivityCallback. If it
        // does not, scanResult stays unset and onCardClick will not navigate.
        super.initParams(bundle)
        (activity as? ActivityCallback)?.getScanResult()?.let { result ->
            viewModel.initScanResult(result)
        }
    }

    override fun action() {
        super.action()
        viewModel.subscribeToCurrentDriver()
    }

    override fun subscribe() {
        // A non-null card emitted by the view model goes through the same path as a tap, so
        // analytics and navigation happen once per emitted card.
        started(viewModel.cardState) { card ->
            if (card != null)
                onCardClick(card)
        }
    }

    override fun initUi() {
        super.initUi()
        analytics.view(Page.PAY_PAGEVIEW)
        binding.btnBack.setOnClickListener {
            activityCallback?.backFromType()
        }
        // This fragment is passed in as the OnCardListener, so card taps inside the Compose screen
        // reach onCardClick.
        PaymentTypeScreen(binding.composeView, viewModel, this).draw()

        // Passing this fragment as the lifecycle owner ties the callback to the fragment's
        // lifecycle.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
    }

    override fun onCardClick(card: CardUiModel) {
        analytics(card)
        // Navigation needs both a scan result and a selected driver. If either is still null, the
        // click is logged but nothing else happens.
        viewModel.scanResult.value?.let { result ->
            viewModel.selectedDriverState.value?.let { driver ->
                activityCallback?.onPayWithCardClick(result, driver.companyName, card)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        onBackPressedCallback.remove()
    }
}
