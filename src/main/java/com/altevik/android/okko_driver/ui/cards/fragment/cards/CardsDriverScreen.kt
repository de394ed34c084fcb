package com.altevik.android.okko_driver.ui.cards.fragment.cards

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics
import com.altevik.android.okko_driver.ui.view.compose.CardsListener

class CardsDriverScreen(
    private val composeView: ComposeView,
    private val viewModel: CardsDriverViewModel,
    private val clickListener: CardsListener,
    private val analytics: OkkoDriverAnalytics

) {

    fun draw() {
        composeView.apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // on detach, so it survives the view being detached and reattached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Screen(viewModel, clickListener, analytics)
            }
        }
    }
}
