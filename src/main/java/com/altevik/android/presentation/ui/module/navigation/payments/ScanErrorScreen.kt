package com.altevik.android.presentation.ui.module.navigation.payments

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

class ScanErrorScreen(
    private val composeView: ComposeView,
    private val onClick: Runnable,
) {

    fun draw() {
        // Disposes the composition when the view tree's lifecycle owner is destroyed, not on
        // detach, so it survives reattachment.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            Screen(
                onClick = onClick,
            )
        }
    }
}
