package com.altevik.android.presentation.ui.module.messages.survey_success.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.altevik.android.R

/**
* Title
* weight - Bold (700)
* size - 24
* line-height - 40
* font-family - rotondac
*/
val successTitle = TextStyle(
    color = TextPrimary,
    fontSize = 24.sp,
    fontWeight = FontWeight(700),
    fontFamily = FontFamily(Font(R.font.rotondac)),
    letterSpacing = 0.2.sp,
    lineHeight = 40.sp
)

/**
 * Description
 * weight - Regular (400)
 * size - 14
 * line-height - 20
 * font-family - Plumb-Regular
 */
val successDescription = TextStyle(
    color = TextPrimary,
    fontSize = 14.sp,
    fontWeight = FontWeight(400),
    fontFamily = FontFamily(Font(R.font.plumb_regular)),
    lineHeight = 20.sp
)

/**
 * Survey title
 * weight - Regular (400)
 * size - 16
 * line-height - 24
 * font-family - Plumb-Medium
 */
val otherSurveys = TextStyle(
    color = TextWhite,
    fontSize = 16.sp,
    fontWeight = FontWeight(400),
    fontFamily = FontFamily(Font(R.font.plumb_medium)),
    lineHeight = 24.sp
)

/**
 * Outline button style
 * weight - Regular (400)
 * size - 16
 * line-height - 24
 * font-family - Plumb-Medium
 */
val outlineButton = TextStyle(
    color = TextOutlineButton,
    fontSize = 16.sp,
    fontWeight = FontWeight(400),
    fontFamily = FontFamily(Font(R.font.plumb_medium)),
    lineHeight = 24.sp
)
