/*
 * Declares Compose text styles: a Material 3 Typography that overrides only bodyLarge (default
 * family, normal weight, 16sp text on a 24sp line, 0.5sp letter spacing), and three standalone
 * styles.
 */
package com.altevik.android.presentation.ui.compose

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.altevik.android.R

private val typography = Typography(
    bodyLarge = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.5.sp
    )
)

/**
 * Each of these three styles sets only a font family built from one bundled font resource, so
 * size, weight and colour come from whatever style they are merged with or the defaults.
 */
val rotonacBoldTextStyle = TextStyle(
    fontFamily = FontFamily(
        Font(R.font.rotondac_bold)
    )
)

val plumbRegularTextStyle = TextStyle(
    fontFamily = FontFamily(
        Font(R.font.plumb_regular)
    )
)

val plumbMediumTextStyle = TextStyle(
    fontFamily = FontFamily(
        Font(R.font.plumb_medium)
    )
)
