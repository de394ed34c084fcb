/*
 * Typography for the theme: only body1 is overridden, with the default font family, normal weight
 * and 16 sp; every other style keeps its Material default.
 */
package com.fenronor.jedai.debugging.extended_screen.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

val Typography = Typography(
    body1 = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
    ),
)
