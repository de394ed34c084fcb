package com.altevik.android.okko_driver.ui.transactions.fragment.transactions

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics
import com.altevik.android.okko_driver.ui.theme.AlteVikAppTheme

class TransactionsDriverScreen(
    private val composeView: ComposeView,
    private val viewModel: TransactionsViewModel,
    private val clickListener: TransactionListener,
    private val analytics: OkkoDriverAnalytics
) {
    fun draw() {
        // Composition is disposed when the view tree's lifecycle owner is destroyed, not on window
        // detach, so state survives detaching and reattaching.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        // Calling draw again replaces the previous content.
        composeView.setContent {
            AlteVikAppTheme {
                Screen(viewModel, clickListener, analytics)
            }
        }
    }
}
