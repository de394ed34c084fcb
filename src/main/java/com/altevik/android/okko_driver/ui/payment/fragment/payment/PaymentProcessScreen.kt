package com.altevik.android.okko_driver.ui.payment.fragment.payment

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics

class PaymentProcessScreen(
    private val composeView: ComposeView,
    private val viewModel: PaymentProcessViewModel,
    private val analytics: OkkoDriverAnalytics
) {
    fun draw(){
        // The composition is disposed with the view tree's lifecycle, not on window detach, so it
        // survives detach and reattach while the fragment view lives.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            Screen(viewModel, analytics)
        }
    }
}
