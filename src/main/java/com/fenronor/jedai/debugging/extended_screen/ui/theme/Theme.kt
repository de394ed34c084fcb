/*
 * Wraps content in a MaterialTheme using the local Typography and Shapes, then tints the system
 * bars.
 */
package com.fenronor.jedai.debugging.extended_screen.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.rememberSystemUiController

private val DarkColorPalette = darkColors(
    primary = Color.White,
    surface = LightBlue,
    background = DarkGray,
    onBackground = Color.White,
    onSurface = DarkGray
)

@Composable
fun MainTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        typography = Typography,
        shapes = Shapes,
        content = content
    )
    // setSystemBarsColor applies cornFlowerBlue to both status and navigation bars and is called
    // again on each recomposition of MainTheme.
    val systemUiController = rememberSystemUiController()
    systemUiController.setSystemBarsColor(
        color = cornFlowerBlue
    )
}
