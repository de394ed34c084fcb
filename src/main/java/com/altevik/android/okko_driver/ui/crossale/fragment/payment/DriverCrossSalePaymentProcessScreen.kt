package com.altevik.android.okko_driver.ui.crossale.fragment.payment

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics

class DriverCrossSalePaymentProcessScreen(
  private val composeView: ComposeView,
  private val viewModel: DriverCrossSalePaymentProcessViewModel,
  private val analytics: OkkoDriverAnalytics,
) {
  fun draw() {
    // The composition is released when the view tree's lifecycle owner is destroyed, not when the
    // view detaches.
    composeView.setViewCompositionStrategy(
      ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
    )

    composeView.setContent {
      // Screen recomposes each time refuelState emits a new value.
      val state = viewModel.refuelState.collectAsState()
      Screen(state, analytics)
    }
  }
}
