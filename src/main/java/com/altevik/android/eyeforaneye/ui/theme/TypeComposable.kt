/*
 * Builds Compose TextStyles that all use one pixel font. pixelStyle turns Dp sizes into sp with
 * the current density, and each wrapper below fixes a size and a colour from Color.kt while
 * passing on optional line height and letter spacing.
 */
package com.altevik.android.eyeforaneye.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.altevik.android.eyeforaneye.R

/**
 * Created once at file level and shared by every style below.
 */
private val pixelFontFamily = FontFamily(
    Font(R.font.public_pixel)
)

@Composable
fun pixelStyle(size: Dp, color: Color, lineHeight: Dp? = null, letterSpacing: Dp? = null): TextStyle {
    val density = LocalDensity.current
    // Keyed on every input and on density, so the style is rebuilt only when one of them changes,
    // for example after a font-scale change.
    return remember(size, color, lineHeight, letterSpacing, density) {
        with(density) {
            TextStyle(
                color = color,
                fontSize = size.toSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = pixelFontFamily,
                letterSpacing = letterSpacing?.toSp() ?: TextUnit.Unspecified,
                lineHeight = lineHeight?.toSp() ?: TextUnit.Unspecified
            )
        }
    }
}

/**
 * Each wrapper's name gives its colour and dp size; Normal matches the fixed FontWeight.Normal.
 */
@Composable
fun pixelStyleGray14Normal(lineHeight: Dp? = null, letterSpacing: Dp? = null): TextStyle {
    return pixelStyle(14.dp, gray, lineHeight, letterSpacing)
}

@Composable
fun pixelStyleWhite14Normal(lineHeight: Dp? = null, letterSpacing: Dp? = null): TextStyle {
    return pixelStyle(14.dp, white, lineHeight, letterSpacing)
}

@Composable
fun pixelStyleLightGray10Normal(lineHeight: Dp? = null, letterSpacing: Dp? = null): TextStyle {
    return pixelStyle(10.dp, lightGray, lineHeight, letterSpacing)
}

@Composable
fun pixelStyleWhite11Normal(lineHeight: Dp? = null, letterSpacing: Dp? = null): TextStyle {
    return pixelStyle(11.dp, white, lineHeight, letterSpacing)
}

@Composable
fun pixelStyleWhite13Normal(lineHeight: Dp? = null, letterSpacing: Dp? = null): TextStyle {
    return pixelStyle(13.dp, white, lineHeight, letterSpacing)
}

@Composable
fun pixelStyleWhite10Normal(lineHeight: Dp? = null, letterSpacing: Dp? = null): TextStyle {
    return pixelStyle(10.dp, white, lineHeight, letterSpacing)
}

@Composable
fun pixelStyleGreen22Normal(lineHeight: Dp? = null, letterSpacing: Dp? = null): TextStyle {
    return pixelStyle(22.dp, green, lineHeight, letterSpacing)
}
