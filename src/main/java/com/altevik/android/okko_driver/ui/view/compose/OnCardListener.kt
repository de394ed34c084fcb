/*
 * Lets implementers handle only card clicks, because scanner clicks default to doing nothing.
 */
package com.altevik.android.okko_driver.ui.view.compose

import com.altevik.android.okko_driver.ui.model.CardUiModel

interface OnCardListener : CardsListener {
    override fun onCardScannerClick(card: CardUiModel) {
        //do nothing
    }
}
