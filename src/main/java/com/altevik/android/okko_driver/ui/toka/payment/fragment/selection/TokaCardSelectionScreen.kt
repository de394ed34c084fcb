package com.altevik.android.okko_driver.ui.toka.payment.fragment.selection

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics

class TokaCardSelectionScreen(
    private val composeView: ComposeView,
    private val viewModel: TokaCardSelectionViewModel,
    private val listener: CardSelectionListener,
    private val analytics: OkkoDriverAnalytics
) {

    fun draw() {
        composeView.apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view is detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // collectAsState recomposes this content whenever the selected driver or card list
                // emits.
                val driver = viewModel.selectedDriverState.collectAsState()
                val cards = viewModel.cardsState.collectAsState()

                // With no selected driver, the company name is shown as an empty string.
                Screen(
                    driver.value?.companyName ?: "",
                    cards.value,
                    viewModel.progressState.collectAsState(), listener, analytics
                )
            }
        }
    }

}
