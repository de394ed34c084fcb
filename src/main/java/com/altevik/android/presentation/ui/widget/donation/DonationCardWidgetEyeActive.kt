/*
 * Renders the card's active state with Compose inside a ComposeView supplied by the caller. draw
 * sets the composition to be disposed when the view tree's lifecycle owner is destroyed. It then
 * builds the content from the charity model's fields and wires the click to the listener.
 */
package com.altevik.android.presentation.ui.widget.donation

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.domain.model.charity.CharityCounterModel

class DonationCardWidgetEyeActive(
    private val composeView: ComposeView
) {
    fun draw(
        charity: CharityCounterModel,
        donationCardWidgetListener: DonationCardWidgetListener?
    ) {
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            DonationCardEyeActiveContent(
                charity.personMoneyCollected,
                charity.rateCollected,
                charity.ratePersonMoneyCollected,
                charity.title,
                charity.title2,
                {
                    // The listener and section values are captured when draw runs, and a null
                    // listener makes the click do nothing.
                    donationCardWidgetListener?.onCharityDetailsClick(charity.sectionType, charity.sectionExtraData)
                }
            )
        }
    }
}
