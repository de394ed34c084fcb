/*
 * Hides the software keyboard whenever invoked with any interaction, which is ignored; a null
 * controller makes this a no-op.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.card

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.ui.platform.SoftwareKeyboardController

class PaymentCardKeyboardHideEffect(private val keyboardController: SoftwareKeyboardController?) {

    suspend operator fun invoke(it: Interaction) {
        keyboardController?.hide()
    }
}
