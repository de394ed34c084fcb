package com.altevik.android.presentation.ui.module.profile.promo_codes.details

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.models.PromoCodeDetailsActivityCallback

class PromoCodeDetailsScreen(
    private val composeView: ComposeView,
    private val viewModel: PromoCodeDetailsViewModel,
    private val callback: PromoCodeDetailsActivityCallback
) {

    fun draw() {
        composeView.run {
            // The composition is disposed when the hosting lifecycle is destroyed, not when the
            // view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Calling draw() again replaces the previous content.
            setContent {
                Screen(viewModel, callback)
            }
        }
    }
}
