package com.altevik.android.eyeforaneye.ui.fragment.auto_chances

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.eyeforaneye.ui.fragment.auto_chances.callbacks.AutoChancesEyeForAnEyeScreenCallback

class AutoChancesEyeForAnEyeScreen(
    private val composeView: ComposeView,
    private val viewModel: AutoChancesEyeForAnEyeViewModel,
    private val initTabInd: Int,
    private val itemIdExpanded: String,
    private val callback: AutoChancesEyeForAnEyeScreenCallback
) {
    fun draw() {
        // Disposes the composition when the view tree's lifecycle owner is destroyed, so it
        // follows the fragment's view rather than the fragment.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        // Replaces any earlier content, so calling draw again redraws with this instance's
        // arguments.
        composeView.setContent {
            Screen(
                viewModel = viewModel,
                initTabInd = initTabInd,
                itemIdExpanded = itemIdExpanded,
                callback = callback
            )
        }
    }
}
