package com.altevik.android.presentation.ui.module.navigation.payments.filling.prepay_fuel

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

class PaymentProcessScreen(private val composeView: ComposeView) {

    fun draw() {
        with(composeView) {
            // The composition is disposed only when the view tree's lifecycle is destroyed, not
            // when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Screen()
            }
        }
    }
}
