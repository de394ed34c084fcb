package com.altevik.android.okko_driver.ui.coupons.fragment.list

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics
import com.altevik.android.okko_driver.ui.view.compose.CouponsListener

class MyCouponsDriverScreen(
  private val composeView: ComposeView,
  private val viewModel: MyCouponsDriverViewModel,
  private val clickListener: CouponsListener,
  private val analytics: OkkoDriverAnalytics
) {

  fun draw() {
    composeView.apply {
      // The composition is disposed when the view tree lifecycle is destroyed, not when the view
      // is detached from the window.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        Screen(
          viewModel,
          clickListener,
          analytics
        )
      }
    }
  }
}
