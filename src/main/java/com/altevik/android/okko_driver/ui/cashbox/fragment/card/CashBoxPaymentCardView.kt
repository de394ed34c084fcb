/*
 * Binds a ComposeView to the payment-card view model. It collects the model's nullable screen
 * state and, once the state is non-null, draws PaymentCardScreen inside the app theme. Screen
 * events are routed back as pay, apply and cancel calls. Nothing is drawn until the model's
 * setParams fills the state.
 */
package com.altevik.android.okko_driver.ui.cashbox.fragment.card

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.okko_driver.ui.cashbox.fragment.card.model.PaymentCardUiEvent
import com.altevik.android.okko_driver.ui.theme.AlteVikAppTheme

class CashBoxPaymentCardView(
    composeView: ComposeView,
    private val viewModel: CashBoxPaymentCardViewModel,
) {

    init {
        composeView.apply {
            // Keeps the composition alive until the view tree's lifecycle owner is destroyed,
            // rather than disposing it when the view detaches from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val uiState = viewModel.uiState.collectAsState()
                AlteVikAppTheme {
                    uiState.value?.apply {
                        // The dispatch lambda is remembered with this view instance as the key, so
                        // recompositions reuse one lambda instead of building a new one each time.
                        PaymentCardScreen(
                            state = this,
                            dispatch = remember(this@CashBoxPaymentCardView) {
                                { uiEvent: PaymentCardUiEvent ->
                                    when (uiEvent) {
                                        is PaymentCardUiEvent.Pay -> viewModel.pay()
                                        PaymentCardUiEvent.Apply -> viewModel.apply()
                                        PaymentCardUiEvent.Cancel -> viewModel.cancel()
                                    }
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}
