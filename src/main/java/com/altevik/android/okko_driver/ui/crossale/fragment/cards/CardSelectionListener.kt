/*
 * Callbacks from the card-selection screen for picking a card, closing the flow or going back.
 */
package com.altevik.android.okko_driver.ui.crossale.fragment.cards

import com.altevik.android.okko_driver.ui.model.CardUiModel

interface CardSelectionListener {
    fun onCardClick(card:CardUiModel)
    fun onClosePressed()
    fun onBackPressed()
}
