/*
 * Fixed ARGB colors for the debug screen theme; the leading byte is alpha, so Warning is partly
 * transparent while the others are opaque.
 */
package com.fenronor.jedai.debugging.extended_screen.ui.theme

import androidx.compose.ui.graphics.Color

val DarkGray = Color(0xFF202020)
val LightBlue = Color(0xFFD7E8DE)
val White = Color(0xFFFFFFFF)
val cornFlowerBlue = Color(0xFF5675FB)
val Warning = Color(0xBCD32F2F)
val softLightGray = Color(0xFFE5E5E5)
