/*
 * Lets card screens ask their host activity to navigate, finish or return a card.
 */
package com.altevik.android.okko_driver.ui.cards

import com.altevik.android.okko_driver.ui.model.CardUiModel

interface ActivityCallback {
    fun onCardScanClicked(card: CardUiModel)
    fun backFromDetails()
    fun onFinishCards()
    fun showCardDetails(card: CardUiModel)
}
