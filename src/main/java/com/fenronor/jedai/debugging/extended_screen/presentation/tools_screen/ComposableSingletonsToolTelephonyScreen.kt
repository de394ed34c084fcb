/*
 * Holds a plain "Save" label for a row-scoped slot, with no padding or color set, so theme
 * defaults apply.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object ComposableSingletonsToolTelephonyScreenKt {
  internal var saveLabel: @Composable RowScope.() -> Unit = {
    Text("Save")
  }
}
