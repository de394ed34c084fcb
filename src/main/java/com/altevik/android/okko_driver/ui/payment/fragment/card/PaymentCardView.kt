/*
 * Binds a ComposeView to the payment card view model. It collects uiState, draws PaymentCardScreen
 * inside the app theme once a state exists, and sends each UI event back to the matching view
 * model method. All setup runs in the constructor, so creating the object is what attaches the
 * content.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.card

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics
import com.altevik.android.okko_driver.ui.payment.fragment.card.model.PaymentCardUiEvent
import com.altevik.android.okko_driver.ui.theme.AlteVikAppTheme

class PaymentCardView(
    composeView: ComposeView,
    private val viewModel: PaymentCardViewModel,
    private val analytics: OkkoDriverAnalytics,
) {

    init {
        // Disposes the composition when the view tree's lifecycle owner is destroyed, not when the
        // view is merely detached.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            val state = viewModel.uiState.collectAsState()
            AlteVikAppTheme(false) {
                val uiState = state.value
                // Until the view model emits a first non-null state, nothing is drawn.
                if (uiState != null) {
                    PaymentCardScreen(uiState, analytics) { uiEvent: PaymentCardUiEvent ->
                        when (uiEvent) {
                            PaymentCardUiEvent.Apply -> viewModel.apply()
                            PaymentCardUiEvent.Cancel -> viewModel.cancel()
                            is PaymentCardUiEvent.OnAmountChanged -> {
                                viewModel.onAmountChanged(uiEvent.amount)
                                // Validation is requested only for amount and capacity edits, each
                                // time right after the new value is handed over.
                                viewModel.errorValidation()
                            }
                            is PaymentCardUiEvent.OnCapacityChanged -> {
                                viewModel.onCapacityChanged(uiEvent.capacity)
                                viewModel.errorValidation()
                            }
                            is PaymentCardUiEvent.Pay -> viewModel.pay()
                            PaymentCardUiEvent.FullTank -> viewModel.fullTank()
                            PaymentCardUiEvent.CloseFullTankConfirmation -> viewModel.closeFullTankConfirmation()
                            PaymentCardUiEvent.OpenFullTankConfirmation -> viewModel.openFullTankConfirmation()
                        }
                    }
                }
            }
        }
    }
}
