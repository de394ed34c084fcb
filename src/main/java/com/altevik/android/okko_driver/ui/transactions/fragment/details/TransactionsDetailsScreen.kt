package com.altevik.android.okko_driver.ui.transactions.fragment.details

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.altevik.android.okko_driver.ui.theme.AlteVikAppTheme
import com.altevik.android.okko_driver.ui.transactions.fragment.details.model.TransactionsUiEvent

class TransactionsDetailsScreen(val viewModel: TransactionsDetailsViewModel, private val composeView: ComposeView) {
    init {
        // Disposes the composition only when the view tree's lifecycle owner is destroyed, not
        // when the view detaches from its window.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            val state = viewModel.uiState.collectAsState().value
            AlteVikAppTheme {
                // uiState stays null until setData runs, so nothing is drawn inside the theme
                // until then.
                state?.let {
                    Screen(
                        state = it,
                        onClick = remember(this) {
                            { action ->
                                when(action) {
                                    is TransactionsUiEvent.ShowReceipt -> {
                                        // Tapping show receipt forwards the reversal flag from the
                                        // event to the view model.
                                        viewModel.showReceipt(action.reversal)
                                    }
                                }
                            }
                        }
                    )
                }
            }
        }
    }
}
