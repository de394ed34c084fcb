/*
 * Builds four text styles, each pairing one bundled font resource with a color role from the
 * sibling palette. The styles are plain values that callers pass to text composables.
 */
package com.altevik.android.presentation.ui.module.profile.orders.order_reward.order_success.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.altevik.android.R

/**
 * Line height 32sp over a 24sp size leaves 8sp of leading. This is the only style here that sets
 * letter spacing.
 */
val successTitle = TextStyle(
    color = TextPrimary,
    fontSize = 24.sp,
    fontWeight = FontWeight(700),
    fontFamily = FontFamily(Font(R.font.rotondac_bold)),
    letterSpacing = 0.2.sp,
    lineHeight = 32.sp
)

val successDescription = TextStyle(
    color = TextPrimary,
    fontSize = 14.sp,
    fontWeight = FontWeight(400),
    fontFamily = FontFamily(Font(R.font.plumb_regular)),
    lineHeight = 20.sp
)

/**
 * The text color is white, so this style reads only on a dark or colored background.
 */
val otherSurveys = TextStyle(
    color = TextWhite,
    fontSize = 16.sp,
    fontWeight = FontWeight(400),
    fontFamily = FontFamily(Font(R.font.plumb_medium)),
    lineHeight = 24.sp
)

/**
 * Uses the same red that ButtonDefault resolves to, so the label matches the button color.
 */
val outlineButton = TextStyle(
    color = TextOutlineButton,
    fontSize = 16.sp,
    fontWeight = FontWeight(400),
    fontFamily = FontFamily(Font(R.font.plumb_medium)),
    lineHeight = 24.sp
)
