/*
 * Emits a title text and a one-line amount text with no layout of its own, so how the two stack
 * depends on the caller's container. Font sizes and line heights come in separately for each text,
 * and the amount is drawn inside a box of fixed size.
 */
package com.altevik.android.presentation.ui.widget.donation.elements

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * The amount box's width and height are plain floats read as dp, so the box keeps its size
 * whatever the amount's length.
 */
@Composable
internal fun DonationEyeActiveTopBlock(
    contributionTitle: String,
    contributionAmount: String,
    fontFamily: androidx.compose.ui.text.font.FontFamily,
    contributionTitleFontSize: TextUnit,
    contributionTitleMaxLineHeight: TextUnit,
    contributionAmountFontSize: TextUnit,
    contributionAmountMaxLineHeight: TextUnit,
    contributionAmountTextRectWidth: Float,
    contributionAmountTextRectHeight: Float,
) {
    Text(
        text = contributionTitle,
        style = TextStyle(
            color = Color.White,
            fontSize = contributionTitleFontSize,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            lineHeight = contributionTitleMaxLineHeight,
        ),
    )
    // No wrapping and a single line keep a long amount on one line inside the fixed box, where by
    // default it is clipped rather than enlarging the box.
    Text(
        text = contributionAmount,
        modifier = Modifier
            .width(contributionAmountTextRectWidth.dp)
            .height(contributionAmountTextRectHeight.dp),
        softWrap = false,
        maxLines = 1,
        style = TextStyle(
            color = Color(0xFF56FF00),
            fontSize = contributionAmountFontSize,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            textAlign = TextAlign.Start,
            lineHeight = contributionAmountMaxLineHeight,
        ),
    )
}
