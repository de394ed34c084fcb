package com.altevik.android.presentation.ui.module.navigation.main.offers.all

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.models.OffersAllActivityCallback

class OffersAllScreen(
    private val composeView: ComposeView,
    private val viewModel: OffersAllViewModel,
    private val callback: OffersAllActivityCallback
) {

    fun draw() {
        // Set before setContent, so the composition is kept until the view tree's lifecycle is
        // destroyed rather than ending when the view detaches.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent { Screen(viewModel, callback) }
    }
}
