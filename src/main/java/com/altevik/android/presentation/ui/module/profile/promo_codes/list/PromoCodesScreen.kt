package com.altevik.android.presentation.ui.module.profile.promo_codes.list

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.altevik.android.presentation.ui.module.profile.promo_codes.list.models.PromoCodesActivityCallback

class PromoCodesScreen(
    private val composeView: ComposeView,
    private val viewModel: PromoCodesViewModel,
    private val callback: PromoCodesActivityCallback
) {
    fun draw() {
        // Composition is disposed only when the view tree's lifecycle owner is destroyed, not when
        // the view detaches, so state survives reattaching.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            Screen(viewModel, callback)
        }
    }
}
