/*
 * Shows the card selection step of a charge payment flow. It reads the connect model from the
 * navigation arguments, draws a Compose screen through TokaCardSelectionScreen with itself as
 * listener, and hands the chosen card to the activity callback. Card picks arrive either from taps
 * on the screen or from the view model's singleCardsState flow, and both take the same path
 * through onCardClick. connect must be set in initParams before any pick is handled.
 */
package com.altevik.android.okko_driver.ui.toka.payment.fragment.selection

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.analytics.Page
import com.altevik.android.okko_driver.databinding.FragmentTokaBinding
import com.altevik.android.okko_driver.extentions.started
import com.altevik.android.okko_driver.ui.model.CardUiModel
import com.altevik.android.okko_driver.ui.model.TokaConnectResultUiModel
import com.altevik.android.okko_driver.ui.toka.base.BaseTokaFragment
import com.altevik.android.okko_driver.ui.toka.payment.TokaPaymentActivityCallback

class TokaCardSelectionFragment : BaseTokaFragment<TokaPaymentActivityCallback>(),
    CardSelectionListener {

    private val viewModel: TokaCardSelectionViewModel by viewModels { viewModelFactory }
    /**
     * Declared lateinit and filled in initParams, so a card pick handled before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var connect: TokaConnectResultUiModel
    private val args: TokaCardSelectionFragmentArgs by navArgs()

    override fun viewModel(): TokaCardSelectionViewModel = viewModel

    override fun initParams(arguments: Bundle?) {
        connect = args.connect
        super.initParams(arguments)
    }

    override fun subscribe() {
        // A non-null emission is treated as an automatic pick, with its own click analytics; null
        // emissions are ignored.
        started(viewModel.singleCardsState)
        { status -> status?.let { onCardClick(it) } }
    }

    override fun action() {
        super.action()
        viewModel.subscribeToCurrentDriver()
        viewModel.getTokaCards()
    }

    override fun analyticsViewPage() {
        analytics.view(Page.CHARGE_CARD_SELECTION_VIEW)
    }

    override fun initUi() {
        super.initUi()
        val composeView = (binding as FragmentTokaBinding).composeView
        TokaCardSelectionScreen(composeView, viewModel, this, analytics).draw()
    }

    override fun onCardClick(card: CardUiModel) {
        analytics.click(Click.CHARGE_CARD_SELECTION_PICK)
        // Sets the card on the connect model itself, so the activity receives the same object with
        // the selected card attached.
        connect.card = card
        activityCallback?.onCardAndConnectorSelected(connect)
    }

    override fun onCardScannerClick(card: CardUiModel) {
        //STUB
    }

    override fun onClosePressed() {
        analytics.click(Click.CHARGE_CARD_SELECTION_CLOSE)
        // Close and back both end in onBackClicked; only the analytics event differs.
        activityCallback?.onBackClicked() }

    override fun onBackPressed() {
        analytics.click(Click.CHARGE_CARD_SELECTION_ARROW_BACK)
        activityCallback?.onBackClicked()
    }
}
