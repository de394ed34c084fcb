/*
 * Declares two font families and text styles for the new auth screens, and bundles three styles
 * into the Material Typography that the theme hands to MaterialTheme. The standalone styles are
 * used directly by callers, and only the last three of them fix a color.
 */
package com.altevik.android.presentation.ui.module.new_auth.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.altevik.android.R

// Set of Material typography styles to start with

val rotondacFamily = FontFamily(
    Font(R.font.rotondac, FontWeight.Normal),
    Font(R.font.rotondac, FontWeight.Medium),
    Font(R.font.rotondac_bold, FontWeight.Bold)
)

/**
 * Each weight loads its own file, unlike rotondacFamily above, which maps Normal and Medium to the
 * same regular file.
 */
val plumbFamily = FontFamily(
    Font(R.font.plumb_light, FontWeight.Light),
    Font(R.font.plumb_regular, FontWeight.Normal),
    Font(R.font.plumb_medium, FontWeight.Medium),
    Font(R.font.plumb_bold, FontWeight.Bold)

)

val labelErrorSmall = TextStyle(
    fontSize = 13.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = rotondacFamily
)

val labelPlumbMediumSmall = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = plumbFamily
)

val actionPlumbMediumSmall = TextStyle(
    fontSize = 15.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = plumbFamily
)

val labelPlumbMediumUltraSmall = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = plumbFamily
)

val pinButtonPlumbMedium = TextStyle(
    fontSize = 22.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = plumbFamily
)

/**
 * These three styles carry a color, so Material Text uses it rather than LocalContentColor unless
 * the caller passes a color.
 */
val darkPlumbMedium14sp = TextStyle(
    color = dark,
    fontSize = 14.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = plumbFamily
)

val redPinkRotondaCBold16sp = TextStyle(
    color = redPink,
    fontSize = 16.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = rotondacFamily
)

val gunmetalPlumbRegular14sp = TextStyle(
    color = gunmetal,
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = plumbFamily
)

/**
 * Only displayLarge, titleLarge and labelSmall are replaced; every other slot, such as bodyLarge,
 * keeps the Material 3 default style and font.
 */
val Typography = Typography(
    displayLarge = TextStyle(
        fontSize = 32.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = plumbFamily
    ),
    titleLarge = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = rotondacFamily
    ),
    labelSmall = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = plumbFamily
    )
)
