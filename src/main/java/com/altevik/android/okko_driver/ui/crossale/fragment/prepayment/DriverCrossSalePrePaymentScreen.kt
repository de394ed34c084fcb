package com.altevik.android.okko_driver.ui.crossale.fragment.prepayment

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics
import com.altevik.android.okko_driver.ui.crossale.fragment.shop.ShopSelectionListener
import com.altevik.android.okko_driver.ui.model.SelectedCrossSaleItems

class DriverCrossSalePrePaymentScreen(
    private val composeView: ComposeView,
    private val selected: SelectedCrossSaleItems,
    private val viewModel: DriverCrossSalePrePaymentViewModel,
    private val listener: PrePaymentSelectionListener,
    private val listener2: ShopSelectionListener,
    private val analytics: OkkoDriverAnalytics,
) {
    fun draw() {
        composeView.apply {
            // The composition is disposed with the view tree's lifecycle, which is the fragment's
            // view rather than the fragment. It is released after the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Each emission of progressState recomposes the screen with the new value.
                val progress = viewModel.progressState.collectAsState()
                Screen(
                    selected,
                    progress,
                    listener,
                    listener2,
                    analytics,
                )
            }
        }
    }
}
