package com.altevik.android.eyeforaneye.ui.fragment.present_details

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.altevik.android.eyeforaneye.ui.fragment.present_details.callbacks.PresentDetailsScreenCallback

class PresentDetailsEyeForAnEyeScreen(
    private val composeView: ComposeView,
    private val viewModel: PresentDetailsEyeForAnEyeViewModel,
    private val callback: PresentDetailsScreenCallback,
) {

    fun draw() {
        composeView.apply {
            // Keeps the composition until the view tree's lifecycle is destroyed instead of
            // disposing it when the view detaches from the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                Screen(
                    viewModel = viewModel,
                    callback = callback
                )
            }
        }
    }
}
