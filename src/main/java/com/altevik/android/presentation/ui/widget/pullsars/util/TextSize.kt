/*
 * Converts a Dp length to a TextUnit in sp using the composition's current density and font scale.
 */
package com.altevik.android.presentation.ui.widget.pullsars.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

@Composable
internal fun dpToSp(dp: Dp): TextUnit {
    return with(LocalDensity.current) {
        dp.toSp()
    }
}
