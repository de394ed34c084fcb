/*
 * Sets up a ComposeView to show the Screen composable, built from the payment-type view model and
 * card listener. The composition is disposed only when the view tree's lifecycle owner is
 * destroyed.
 */
package com.altevik.android.okko_driver.ui.cashbox.fragment.type

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.altevik.android.okko_driver.ui.view.compose.CardsListener

class PaymentTypeScreen(
    private val composeView: ComposeView,
    private val viewModel: CashBoxPaymentTypeViewModel,
    private val cardListener: CardsListener,
) {

    fun draw() {
        composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                Screen(model = viewModel, listener = cardListener)
            }
        }
    }
}
