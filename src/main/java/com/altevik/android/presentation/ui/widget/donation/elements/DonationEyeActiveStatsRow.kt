/*
 * Lays out a bottom-aligned row with three parts: a two-line text column on the left, a thin
 * vertical divider, and a heading-plus-amount column on the right. Both left lines are measured
 * with one text measurer and one style, and the larger pixel width becomes a shared width. The top
 * line is then given extra letter spacing worked out from how far it falls short, so both lines
 * end at the same edge. The row's height comes from the given aspect ratio applied to the full
 * width, and the divider and right column stretch to fill that height.
 */
package com.altevik.android.presentation.ui.widget.donation.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import kotlin.ranges.coerceAtLeast

/**
 * Stats row:
 * - Left column: two white text lines; the top line gets extra letter spacing so it is as wide as the wider line.
 * - Vertical separator: 1dp wide.
 * - Right column: heading + amount value.
 */
@Composable
internal fun DonationEyeActiveStatsRow(
    leftTopText: String,
    leftBottomText: String,
    rightTitleText: String,
    rightAmountText: String,
    fontFamily: androidx.compose.ui.text.font.FontFamily,
    leftLine1FontSize: TextUnit,
    leftLine2FontSize: TextUnit,
    rightHeadingFontSize: TextUnit,
    rightHeadingMaxLineHeight: TextUnit,
    rightWorkRollsFontSize: TextUnit,
    rightWorkRollsExtraLetterSpacing: TextUnit,
    aspectRatio: Float,
) {
    // One style serves both the measuring and the drawing of the left lines, so the measured
    // widths match what is drawn; its line height is the second line's font size.
    val style = TextStyle(
        color = Color.White,
        fontSize = leftLine1FontSize,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        lineHeight = leftLine2FontSize,
    )
    val measurer = rememberTextMeasurer()
    val density = LocalDensity.current
    // Measured on one unwrapped line so the result is the text's full natural width; remember
    // reruns the measurement only when the text, style or measurer changes.
    val line1Px = remember(leftTopText, style, measurer) {
        measurer.measure(AnnotatedString(leftTopText), style, softWrap = false, maxLines = 1).size.width
    }
    val line2Px = remember(leftBottomText, style, measurer) {
        measurer.measure(AnnotatedString(leftBottomText), style, softWrap = false, maxLines = 1).size.width
    }
    // Widest left line in pixels: widths of 100 and 130 give 130, which also sets the top line's
    // box width below.
    val uniformWidthPx = maxOf(line1Px, line2Px)
    // Spreads the missing width over the characters and converts px to em. Example:
    // top 100px, bottom 130px, "ABCDEF" (6 chars), font 20px gives 30/6 = 5px, then 5/20 = 0.25em.
    val extraPerChar = remember(leftTopText, uniformWidthPx, line1Px, leftLine1FontSize, density) {
        // Coerced to 1 so empty text doesn't divide by zero.
        val nChars = leftTopText.length.coerceAtLeast(1)
        // Zero when the top line is already the wider one, so no negative spacing is ever
        // produced.
        val extra = (uniformWidthPx - line1Px).coerceAtLeast(0).toFloat()
        // Font size is floored at 1px so a zero size cannot cause a division by zero.
        val em = (extra / nChars) / with(density) { leftLine1FontSize.toPx().coerceAtLeast(1f) }
        em.coerceAtLeast(0f).em
    }
    // Children sit on the bottom edge of the row, whose height is fixed by the aspect ratio.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(aspectRatio),
        verticalAlignment = Alignment.Bottom,
        horizontalArrangement = Arrangement.Start,
    ) {
        Column(
            modifier = Modifier.wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Pinned to the shared width converted to dp so the spaced-out text fills exactly that
            // box; one line without wrapping keeps the added spacing from pushing characters onto
            // a new line.
            Text(
                modifier = Modifier.width(with(density) { uniformWidthPx.toDp() }),
                text = leftTopText,
                softWrap = false,
                maxLines = 1,
                style = style.copy(letterSpacing = extraPerChar),
            )
            Text(
                text = leftBottomText,
                style = style,
            )
        }
        // Divider fills the row's height less 3dp at the top and bottom, with a 21dp gap on each
        // side, in the same color as the amount text.
        Box(
            modifier = Modifier
                .align(Alignment.Bottom)
                .padding(horizontal = 21.dp, vertical = 3.dp)
                .fillMaxHeight()
                .width(1.dp)
                .background(Color(0xFF56FF00)),
        )
        // SpaceBetween keeps the heading at the top and the amount at the bottom of the full row
        // height.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(top = 0.5.dp, bottom = 1.dp, start = 0.dp, end = 0.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = rightTitleText,
                style = TextStyle(
                    color = Color.White,
                    fontSize = rightHeadingFontSize,
                    fontWeight = FontWeight.Normal,
                    fontFamily = fontFamily,
                    lineHeight = rightHeadingMaxLineHeight,
                ),
            )
            // The 2dp offset moves only where the amount is drawn, not the space the column
            // reserves for it.
            Text(
                modifier = Modifier.offset(y = 2.dp),
                text = rightAmountText,
                softWrap = false,
                maxLines = 1,
                style = TextStyle(
                    color = Color(0xFF56FF00),
                    fontSize = rightWorkRollsFontSize,
                    fontWeight = FontWeight.Normal,
                    fontFamily = fontFamily,
                    textAlign = TextAlign.Start,
                    // The caller's value (26.sp for 24.sp text) is this line's height.
                    lineHeight = rightWorkRollsExtraLetterSpacing,
                ),
            )
        }
    }
}
