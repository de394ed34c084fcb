package com.altevik.android.eyeforaneye.ui.fragment.rules

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.eyeforaneye.ui.fragment.rules.callbacks.RulesEyeForAnEyeScreenCallback

class RulesEyeForAnEyeScreen(
    private val composeView: ComposeView,
    private val viewModel: RulesEyeForAnEyeViewModel,
    private val itemIdExpanded: String,
    private val callback: RulesEyeForAnEyeScreenCallback,
) {

    fun draw() {
        composeView.apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view is merely detached from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Screen(
                    model = viewModel,
                    itemIdExpanded = itemIdExpanded,
                    callback = callback,
                )
            }
        }
    }
}
