package com.altevik.android.okko_driver.ui.cards.fragment.details

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics

class CardDetailsScreen(
    private val composeView: ComposeView,
    private val viewModel: CardDetailsViewModel,
    private val analytics: OkkoDriverAnalytics
) {

    fun draw() {
        composeView.apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view detaches from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Screen(viewModel, analytics)
            }
        }
    }
}
