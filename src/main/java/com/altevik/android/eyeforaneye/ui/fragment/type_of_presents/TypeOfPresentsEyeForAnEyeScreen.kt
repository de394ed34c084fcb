package com.altevik.android.eyeforaneye.ui.fragment.type_of_presents

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.eyeforaneye.ui.fragment.type_of_presents.callbacks.TypePresentsScreenCallback

internal class TypeOfPresentsEyeForAnEyeScreen(
    private val composeView: ComposeView,
    private val callback: TypePresentsScreenCallback
) {

    fun draw() {
        composeView.apply {
            // Dispose the composition when the view tree's lifecycle is destroyed rather than on
            // window detach, so temporary detaches keep it.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Screen(callback)
            }
        }
    }
}
