package com.altevik.android.okko_driver.ui.crossale.fragment.cards

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.runtime.collectAsState

class DriverCrossSaleCardsScreen(
    private val composeView: ComposeView,
    private val viewModel: DriverCrossSaleCardsViewModel,
    private val listener: CardSelectionListener
) {

    fun draw() {
        // The composition is disposed when the view tree's lifecycle owner is destroyed.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        composeView.setContent {
            val driverState = viewModel.selectedDriverState.collectAsState()
            val uahCardsState = viewModel.cardsState.collectAsState()
            val progressState = viewModel.progressState.collectAsState()
            // When no driver is selected, the company name falls back to an empty string. Progress
            // is passed as a State, not its value, so Screen reads it itself.
            Screen(
                company = driverState.value?.companyName.orEmpty(),
                uahCardsState = uahCardsState.value,
                progressState = progressState,
                listener = listener
            )
        }
    }
}
