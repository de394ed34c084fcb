/*
 * Callbacks for the card selection screen: card events plus close and back presses.
 */
package com.altevik.android.okko_driver.ui.toka.payment.fragment.selection

import com.altevik.android.okko_driver.ui.view.compose.CardsListener

interface CardSelectionListener : CardsListener {
    fun onClosePressed()
    fun onBackPressed()
}
