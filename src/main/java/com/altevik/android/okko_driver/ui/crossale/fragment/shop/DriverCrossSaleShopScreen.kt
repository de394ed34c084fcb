package com.altevik.android.okko_driver.ui.crossale.fragment.shop

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics

class DriverCrossSaleShopScreen(
    private val composeView: ComposeView,
    private val viewModel: DriverCrossSaleShopViewModel,
    private val listener: ShopSelectionListener,
    private val analytics: OkkoDriverAnalytics,
) {
    fun draw() {
        composeView.apply {
            // Keeps the composition across detach and reattach, disposing it only when the view
            // tree's lifecycle is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // Each collected state recomposes Screen whenever its flow emits a new value.
                val shopsState = viewModel.shopsState.collectAsState()
                val selectedProductState = viewModel.selectedProducts.collectAsState()
                val progressState = viewModel.progressState.collectAsState()
                Screen(
                    shopsState.value?.address,
                    shopsState.value?.categories,
                    selectedProductState.value,
                    progressState.value,
                    listener,
                    analytics
                )
            }
        }
    }
}
