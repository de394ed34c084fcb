/*
 * Holds one shared composable lambda that draws a fixed-size spinner inside animated-visibility
 * content.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.ms_screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * As an object, its lambda is created once and every caller gets that same instance.
 */
internal object ComposableSingletonsSegmentScreenKt {
  // Content of an AnimatedVisibility block: a 50dp progress indicator
  val progressIndicator: @Composable AnimatedVisibilityScope.() -> Unit = {
      CircularProgressIndicator(
          modifier = Modifier.size(50.dp),
      )
  }
}
