/*
 * Connects the coupon payment Compose screen to its view model. The screen renders the latest
 * uiState, and each UI event it emits goes to the matching view model method. The composition is
 * disposed when the view tree's lifecycle is destroyed.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.coupon

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.okko_driver.ui.payment.fragment.coupon.model.PaymentCouponUiEvent
import com.altevik.android.okko_driver.ui.theme.AlteVikAppTheme

class PaymentCouponView(
  composeView: ComposeView,
  private val viewModel: PaymentCouponViewModel,
) {
  init {
    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    composeView.setContent {
      // collectAsState recomposes the screen each time a new state value is emitted.
      val state = viewModel.uiState.collectAsState()
      AlteVikAppTheme {
        PaymentCouponScreen(state.value) {
          when (it) {
            PaymentCouponUiEvent.Apply -> viewModel.apply()
            PaymentCouponUiEvent.Cancel -> viewModel.cancel()
            PaymentCouponUiEvent.Pay -> viewModel.pay()
          }
        }
      }
    }
  }

}
