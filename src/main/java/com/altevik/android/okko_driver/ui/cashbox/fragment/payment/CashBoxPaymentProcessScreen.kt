package com.altevik.android.okko_driver.ui.cashbox.fragment.payment

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics

class CashBoxPaymentProcessScreen(
    private val composeView: ComposeView,
    private val viewModel: CashBoxPaymentProcessViewModel,
    private val analytics: OkkoDriverAnalytics,
) {
    fun draw() {
        // The composition is disposed when the view tree's lifecycle is destroyed, so it does not
        // outlive the fragment's view.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            Screen(viewModel, analytics)
        }
    }
}
