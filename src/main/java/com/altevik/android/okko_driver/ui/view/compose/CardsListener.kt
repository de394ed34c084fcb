/*
 * Two callbacks, one for a card tap and one for a card scanner tap, each receiving the card.
 */
package com.altevik.android.okko_driver.ui.view.compose

import com.altevik.android.okko_driver.ui.model.CardUiModel

interface CardsListener {
    fun onCardClick(card: CardUiModel)
    fun onCardScannerClick(card: CardUiModel)
}
