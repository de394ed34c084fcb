/*
 * Keeps one reusable composable lambda that draws the dialog's confirm button text as a large
 * cornflower-blue "OK" with small padding. Because it is a var, any code in the module can swap in
 * different button content at runtime.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.components.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenronor.jedai.debugging.extended_screen.ui.theme.cornFlowerBlue

internal object ComposableSingletonsSimpleDialogKt {
    // Content of the dialog's confirm button
    var okButtonLabel: @Composable RowScope.() -> Unit = {
        Text(text = "OK", color = cornFlowerBlue, fontSize = 20.sp, modifier = Modifier.padding(2.dp))
    }
}
