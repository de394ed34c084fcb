package com.altevik.android.presentation.ui.adapters.rv.presents.items

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.altevik.android.presentation.view_model.PresentViewModel

class PresentCard(private val composeView: ComposeView) {

    fun draw(present: PresentViewModel) {
        composeView.apply {
            // Disposal follows the view tree lifecycle rather than detach, so recycling this view
            // keeps its composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Screen(present)
            }
        }
    }
}
