/*
 * Provides two content lambdas. One is an overlay for an animated-visibility slot that shows "PNS
 * is not active". The other is a "GENERATE" label in white for a row-scoped slot.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object ComposableSingletonsToolPnsScreenKt {
  /**
   * The AnimatedVisibilityScope receiver ties this to AnimatedVisibility content. The opaque white
   * fill covers everything beneath it while it is visible.
   */
  internal var pnsInactiveOverlay: @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(
      modifier = Modifier.fillMaxSize().background(Color.White),
      contentAlignment = Alignment.Center
    ) {
      Text("PNS is not active")
    }
  }

  /**
   * The text is white, so it shows only on a darker container color.
   */
  internal var generateLabel: @Composable RowScope.() -> Unit = {
    Text("GENERATE", color = Color.White)
  }
}
