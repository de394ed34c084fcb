/*
 * Builds the Compose TextStyle values the survey UI uses, taking colors from the theme's color
 * names and fonts from two bundled families. Each family registers several font resources by
 * weight, so a style's fontWeight decides which file is drawn. Some styles build a single-font
 * family inline instead; there the weight is matched against that one file only. Repeated
 * combinations such as 16sp with a 24sp line height are written out in each style rather than
 * shared.
 */
package com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.altevik.android.R

/**
 * Only Normal and Bold files are registered here. Every style using this family asks for 700,
 * which selects the bold file.
 */
private val rotondac = FontFamily(
    Font(R.font.rotondac, FontWeight.Normal),
    Font(R.font.rotondac_bold, FontWeight.Bold)
)

/**
 * The weight constants below (400, 500, 700) select the regular, medium and bold files from this
 * family.
 */
private val plumb = FontFamily(
    Font(R.font.plumb_light, FontWeight.Light),
    Font(R.font.plumb_regular, FontWeight.Normal),
    Font(R.font.plumb_medium, FontWeight.Medium),
    Font(R.font.plumb_bold, FontWeight.Bold)
)

/**
 * These values equal FontWeight.Bold, Medium and Normal, so they match the weights registered in
 * the families above exactly.
 */
private val FontWeightBold = FontWeight(700)

private val FontWeightMedium = FontWeight(500)

private val FontWeightNormal = FontWeight(400)

val surveyTitle = TextStyle(
    color = TextPrimary,
    fontSize = 18.sp,
    fontWeight = FontWeightBold,
    fontFamily = rotondac,
    lineHeight = 24.sp
)

val surveySubtitle = TextStyle(
    color = TextSecondary,
    fontSize = 16.sp,
    fontWeight = FontWeightNormal,
    fontFamily = plumb,
    lineHeight = 20.sp
)

val surveyOption = TextStyle(
    color = TextPrimary,
    fontSize = 16.sp,
    fontWeight = FontWeightNormal,
    fontFamily = plumb,
    lineHeight = 24.sp
)

private val surveyInfo = TextStyle(
    color = TextTertiary,
    fontSize = 10.sp,
    fontWeight = FontWeightMedium,
    fontFamily = plumb,
    letterSpacing = 0.2.sp,
    lineHeight = 10.sp
)

private val surveyHint = TextStyle(
    color = TextQuaternary,
    fontSize = 16.sp,
    fontWeight = FontWeightNormal,
    fontFamily = plumb,
    lineHeight = 24.sp
)

private val surveyOptionDisabled = TextStyle(
    color = TextTertiary,
    fontSize = 16.sp,
    fontWeight = FontWeightNormal,
    fontFamily = plumb,
    lineHeight = 24.sp
)

/**
 * The 40sp line height on 24sp text adds vertical room around the centered heading.
 */
private val surveySuccessTitle = TextStyle(
    color = TextPrimary,
    fontSize = 24.sp,
    fontWeight = FontWeightBold,
    fontFamily = rotondac,
    letterSpacing = 0.2.sp,
    textAlign = TextAlign.Center,
    lineHeight = 40.sp
)

private val surveySuccessSubtitle = TextStyle(
    color = TextPrimary,
    fontSize = 14.sp,
    fontWeight = FontWeightNormal,
    fontFamily = plumb,
    textAlign = TextAlign.Center,
    lineHeight = 20.sp
)

val surveyButtonWhite = TextStyle(
    color = TextWhite,
    fontSize = 16.sp,
    fontWeight = FontWeightMedium,
    fontFamily = plumb,
    textAlign = TextAlign.Center,
    lineHeight = 24.sp
)

val surveyButtonRed = TextStyle(
    color = TextRed,
    fontSize = 16.sp,
    fontWeight = FontWeightMedium,
    fontFamily = plumb,
    textAlign = TextAlign.Center,
    lineHeight = 24.sp
)

val imageTitleBlack = TextStyle(
    color = TextPrimary,
    fontSize = 16.sp,
    fontWeight = FontWeightMedium,
    fontFamily = plumb,
    textAlign = TextAlign.Center,
    lineHeight = 24.sp
)

/**
 * The inline family holds plumb_medium registered at the default Normal weight, so requesting 500
 * resolves to that one file.
 */
val audioTime = TextStyle(
    color = AudioTimeTextColor,
    fontSize = 10.sp,
    fontWeight = FontWeight(500),
    fontFamily = FontFamily(
        Font(R.font.plumb_medium)
    ),
    letterSpacing = 0.2.sp,
    lineHeight = 10.sp
)

val interruptSurveyTitle = TextStyle(
    color = TextPrimary,
    fontSize = 24.sp,
    fontWeight = FontWeightBold,
    fontFamily = rotondac,
    lineHeight = 32.sp
)

/**
 * This draws the same file that plumb selects at Normal weight.
 */
val interruptSurveyDescription = TextStyle(
    color = TextSecondary,
    fontSize = 16.sp,
    fontWeight = FontWeightNormal,
    fontFamily = FontFamily(
        Font(R.font.plumb_regular)
    ),
    lineHeight = 20.sp
)

val defaultIndicatorSectorText = TextStyle(
    color = TextSecondary,
    fontSize = 14.sp,
    fontWeight = FontWeightMedium,
    fontFamily = plumb,
    lineHeight = 20.sp
)

/**
 * The line height equals the 64sp font size, so the line box adds no extra leading around the
 * large figure.
 */
val indicatorText = TextStyle(
    color = TextRed,
    fontSize = 64.sp,
    fontWeight = FontWeightBold,
    fontFamily = rotondac,
    lineHeight = 64.sp
)

/**
 * Only the regular file is in this family, so the 500 request cannot pick the medium file.
 */
val ratingText = TextStyle(
    color = RatingTextColor,
    fontSize = 12.sp,
    fontWeight = FontWeight(500),
    fontFamily = FontFamily(
        Font(R.font.plumb_regular)
    ),
    lineHeight = 18.sp
)

/**
 * Asking for 700 from a family that holds only plumb_regular never reaches the bold plumb file.
 */
val selectedRatingText = TextStyle(
    color = TextWhite,
    fontSize = 20.sp,
    fontWeight = FontWeightBold,
    fontFamily = FontFamily(
        Font(R.font.plumb_regular)
    ),
    lineHeight = 24.sp
)
