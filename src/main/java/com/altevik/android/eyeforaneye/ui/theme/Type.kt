/*
 * Builds the app's Material typography, in which only bodyLarge is customized, plus five text
 * styles that share one bundled pixel font and weight 500 and differ only in color. The pixel
 * styles are separate TextStyle values outside the Typography object, so they apply only where
 * they are passed in explicitly.
 */
package com.altevik.android.eyeforaneye.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.altevik.android.eyeforaneye.R

// Set of Material typography styles to start with
val Typography = Typography(
    bodyLarge = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.5.sp
    )
)


val pixelStyleWhite = TextStyle(
    color = white,
    fontFamily = FontFamily(Font(R.font.public_pixel)),
    fontWeight = FontWeight(500)
)

val pixelStyleGray = TextStyle(
    color = gray,
    fontFamily = FontFamily(Font(R.font.public_pixel)),
    fontWeight = FontWeight(500)
)

val pixelStyleGreen = TextStyle(
    color = green,
    fontFamily = FontFamily(Font(R.font.public_pixel)),
    fontWeight = FontWeight(500)
)

val pixelStyleBlack = TextStyle(
    color = black,
    fontFamily = FontFamily(Font(R.font.public_pixel)),
    fontWeight = FontWeight(500)
)

/**
 * Text drawn with this style is still measured and takes up its space, but it is not visible.
 */
val pixelStyleTransparent = TextStyle(
    color = Color.Transparent,
    fontFamily = FontFamily(Font(R.font.public_pixel)),
    fontWeight = FontWeight(500)
)
