package com.altevik.android.okko_driver.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Uses the current density and font scale, so the result follows the user's text size.
 */
@Composable
fun dpToSp(dp: Dp): TextUnit {
    return with(LocalDensity.current) {
        dp.toSp()
    }
}

/**
 * The same conversion, for the callers that write it on the value.
 */
@Composable
@JvmName("dpToSpOfValue")
fun Dp.dpToSp(): TextUnit = dpToSp(this)
