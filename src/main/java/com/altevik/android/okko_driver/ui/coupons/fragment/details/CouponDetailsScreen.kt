package com.altevik.android.okko_driver.ui.coupons.fragment.details

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics

class CouponDetailsScreen(
    composeView: ComposeView,
    private val viewModel: CouponDetailsViewModel,
    private val analytics: OkkoDriverAnalytics
) {
    init {
        composeView.apply {
            // The composition is released when the view tree's lifecycle is destroyed, not when
            // the view is detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                Screen(viewModel, analytics)
            }
        }
    }
}
