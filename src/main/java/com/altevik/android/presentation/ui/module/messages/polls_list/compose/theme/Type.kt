/*
 * Defines the text styles for the polls list items: each one pairs a bundled font resource with a
 * colour from the palette in Color.kt, and sets an explicit weight and sizes.
 */
package com.altevik.android.presentation.ui.module.messages.polls_list.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.altevik.android.R

/**
 * Only the title style uses the rotondac font, at weight 700 and the largest size, 16sp.
 */
val pollsItemTitle = TextStyle(
    fontFamily = FontFamily(Font(R.font.rotondac)),
    color = TextPrimary,
    fontWeight = FontWeight(700),
    fontSize = 16.sp,
    lineHeight = 20.sp
)

val pollsItemDescription = TextStyle(
    fontFamily = FontFamily(Font(R.font.plumb_regular)),
    color = TextSecondary,
    fontWeight = FontWeight(400),
    fontSize = 14.sp,
    lineHeight = 20.sp
)

/**
 * Only this style sets centred alignment, so button labels are centred without the caller adding
 * it.
 */
val pollsItemButton = TextStyle(
    fontFamily = FontFamily(Font(R.font.plumb_medium)),
    color = TextWhite,
    fontWeight = FontWeight(500),
    fontSize = 14.sp,
    lineHeight = 20.sp,
    textAlign = TextAlign.Center
)

/**
 * This is the smallest style, 12sp on an 18sp line, while the others use 14 to 16sp on 20sp lines.
 */
val giftForPassing = TextStyle(
    fontFamily = FontFamily(Font(R.font.plumb_medium)),
    color = TextGiftForPassing,
    fontWeight = FontWeight(500),
    fontSize = 12.sp,
    lineHeight = 18.sp
)

/**
 * Font, weight and sizes match pollsItemDescription, and only the colour differs.
 */
val pollsPlaceholder = TextStyle(
    fontFamily = FontFamily(Font(R.font.plumb_regular)),
    color = TextPollsPlaceholder,
    fontWeight = FontWeight(400),
    fontSize = 14.sp,
    lineHeight = 20.sp,
)
