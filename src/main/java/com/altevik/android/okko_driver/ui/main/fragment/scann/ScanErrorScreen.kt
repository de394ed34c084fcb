package com.altevik.android.okko_driver.ui.main.fragment.scann

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

class ScanErrorScreen(private val composeView: ComposeView) {

    fun draw() {
        with(composeView) {
            // The composition is disposed when the view tree's lifecycle owner is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent { ScanErrorScreen() }
        }
    }

}
