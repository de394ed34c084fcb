package com.altevik.android.eyeforaneye.ui.fragment.my_presents

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.eyeforaneye.ui.fragment.my_presents.callbacks.MyPresentsScreenCallback

class MyPresentsEyeForAnEyeScreen(
  private val composeView: ComposeView,
  private val viewModel: MyPresentsEyeForAnEyeViewModel,
  private val initTabInd: Int,
  private val callback: MyPresentsScreenCallback
) {

  fun draw() {
    // The composition is kept until the view tree's lifecycle owner is destroyed, not disposed
    // when the view detaches from its window.
    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    composeView.setContent {
      Screen(viewModel, initTabInd, callback)
    }
  }

}
