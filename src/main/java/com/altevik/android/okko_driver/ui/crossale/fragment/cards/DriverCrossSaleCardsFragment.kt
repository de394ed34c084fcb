/*
 * Hosts the card-selection step of the cross-sale flow. action asks the view model for the current
 * driver and the UAH cards, and initUi renders DriverCrossSaleCardsScreen with this fragment as
 * its listener. Each back, close or card pick logs an analytics click before being forwarded to
 * activityCallback.
 */
package com.altevik.android.okko_driver.ui.crossale.fragment.cards

import androidx.fragment.app.viewModels
import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.analytics.Page
import com.altevik.android.okko_driver.extentions.started
import com.altevik.android.okko_driver.ui.crossale.DriverCrossSaleActivityCallback
import com.altevik.android.okko_driver.ui.crossale.fragment.base.BaseCrossSaleFragment
import com.altevik.android.okko_driver.ui.model.CardUiModel

class DriverCrossSaleCardsFragment : BaseCrossSaleFragment<DriverCrossSaleActivityCallback>(),
                                     CardSelectionListener {

    private val viewModel: DriverCrossSaleCardsViewModel by viewModels { viewModelFactory }

    override fun viewModel() = viewModel

    override fun action() {
        super.action()
        // The driver and card results are not returned here; they reach the screen through the
        // view model states that DriverCrossSaleCardsScreen collects.
        viewModel.subscribeToCurrentDriver()
        viewModel.getUahCards()
    }

    override fun analyticsViewPage() {
        analytics.view(Page.CROSS_CARD_SELECTION_VIEW)
    }

    override fun initUi() {
        super.initUi()
        // The fragment itself is passed as the CardSelectionListener, so toolbar taps and card
        // picks land in the overrides below.
        DriverCrossSaleCardsScreen(
            binding.composeView,
            viewModel,
            this
        ).draw()
    }

    override fun onBackPressed() {
        analytics.click(Click.CROSS_CARD_SELECTION_ARROW_BACK)
        // If no activity callback is attached, the click is still logged but nothing else happens;
        // the same holds for the card and close handlers.
        activityCallback?.onBackClicked()
    }

    override fun onCardClick(card: CardUiModel) {
        analytics.click(Click.CROSS_CARD_SELECTION_PICK)
        activityCallback?.onCardSelected(card)
    }

    override fun onClosePressed() {
        analytics.click(Click.CROSS_CARD_SELECTION_CLOSE)
        activityCallback?.onClosePressed()
    }

    override fun subscribe() {
        // A non-null card from singleCardsState goes through onCardClick, so it logs the same
        // CROSS_CARD_SELECTION_PICK click as a manual tap, while null values are ignored.
        started(viewModel.singleCardsState) { card ->
            if (card != null) onCardClick(card)
        }
    }
}
