/*
 * Callbacks the card payment screen fires for back, close, start charging and card events.
 */
package com.altevik.android.okko_driver.ui.toka.payment.fragment.card_payment

import com.altevik.android.okko_driver.ui.view.compose.CardsListener

interface CardPaymentListener: CardsListener {
    fun onBackPressed()

    fun onClosePressed()

    fun onStartChargingClick()
}
