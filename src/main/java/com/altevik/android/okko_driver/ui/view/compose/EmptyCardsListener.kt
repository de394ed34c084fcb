/*
 * A stateless CardsListener singleton whose card and card-scanner click callbacks both ignore the
 * card they receive.
 */
package com.altevik.android.okko_driver.ui.view.compose

import com.altevik.android.okko_driver.ui.model.CardUiModel

object EmptyCardsListener : CardsListener {
    override fun onCardClick(card: CardUiModel) {
        //do nothing
    }

    override fun onCardScannerClick(card: CardUiModel) {
        //do nothing
    }
}
