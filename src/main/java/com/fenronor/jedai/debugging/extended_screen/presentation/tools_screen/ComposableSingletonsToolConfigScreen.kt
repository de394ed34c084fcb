/*
 * Holds reusable composable lambdas for slot content: a search icon and two text labels, Refresh
 * and Copy.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsToolConfigScreenKt {
  /**
   * A null contentDescription makes accessibility services treat the icon as decorative.
   */
  internal var searchIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.Search, contentDescription = null)
  }

  /**
   * The RowScope receiver means this lambda fits only a slot that expects RowScope content. The
   * padding adds 8 dp on the left and right of the text.
   */
  internal var refreshLabel: @Composable RowScope.() -> Unit = {
    Text("Refresh", modifier = Modifier.padding(horizontal = 8.dp))
  }

  /**
   * This field is a var, so code in the module can replace it, and readers get the current value.
   */
  internal var copyLabel: @Composable RowScope.() -> Unit = {
    Text("Copy", modifier = Modifier.padding(horizontal = 8.dp))
  }
}
