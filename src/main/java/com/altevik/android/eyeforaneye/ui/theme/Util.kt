/*
 * Composable helpers that convert between Dp, pixels and sp using the current LocalDensity, so
 * they must be called during composition.
 */
package com.altevik.android.eyeforaneye.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

@Composable
fun sp(value: Dp): TextUnit {
    val density = LocalDensity.current
    return with(density) { value.toSp() }
}

/**
 * Takes raw pixels; for example, 300 px at density 3.0 gives 100.dp.
 */
@Composable
fun toDp(px: Int): Dp{
    val density = LocalDensity.current
    return with(density) { px.toDp() }
}

@Composable
fun dpToSp(dp: Dp): TextUnit {
    val density = LocalDensity.current
    return with(density) { dp.toSp() }
}
