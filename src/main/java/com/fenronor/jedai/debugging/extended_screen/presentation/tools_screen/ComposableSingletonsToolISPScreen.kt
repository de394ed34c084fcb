/*
 * Holds one icon lambda for slot content: a share icon tinted white and announced as "Share" to
 * accessibility services.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ComposableSingletonsToolISPScreenKt {
  /**
   * The object holds a single lambda instance, which every caller shares.
   */
  internal var shareIcon: @Composable () -> Unit = {
    Icon(Icons.Default.Share, contentDescription = "Share", tint = Color.White)
  }
}
