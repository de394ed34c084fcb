package com.altevik.android.okko_driver.ui.toka.payment.fragment.payment_process

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics

class TokaPaymentProcessScreen(
  private val composeView: ComposeView,
  private val viewModel: TokaPaymentProcessViewModel,
  private val analytics: OkkoDriverAnalytics
) {

  fun draw() {
    composeView.apply {
      // The composition is disposed with the fragment's view, not the fragment itself.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        // Each refuelState emission recomposes the screen.
        val state = viewModel.refuelState.collectAsState()

        Screen(state, analytics)
      }
    }
  }
}
