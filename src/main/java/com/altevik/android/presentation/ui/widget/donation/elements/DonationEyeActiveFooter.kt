/*
 * Draws one footer strip: a donation icon near the left edge and, pushed to the right edge, two
 * text labels split by a thin vertical rule. The caller supplies every size, the font and the
 * strip's width-to-height ratio, so the layout can be scaled as a whole. The colors and the 12dp
 * side insets are fixed here.
 */
package com.altevik.android.presentation.ui.widget.donation.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import com.altevik.android.R

@Composable
fun DonationEyeActiveFooter(
    title: String,
    title2: String,
    fontFamily: FontFamily,
    fontSize: TextUnit,
    lineHeight: TextUnit,
    aspectRatio: Float,
    iconSize: Dp,
    dividerHeight: Dp
) {
    // The height follows from the width as width divided by aspectRatio: 360dp wide with
    // aspectRatio 6 gives a 60dp tall strip, so the value must be positive.
    Row(
        Modifier.fillMaxWidth().aspectRatio(aspectRatio),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(Modifier.width(12.dp))

        // A null content description marks the icon as decorative, so accessibility services skip
        // it.
        Image(painterResource(R.drawable.ic_donation), null, Modifier.size(iconSize))

        // This weighted spacer takes all leftover width, which keeps the icon left and the labels
        // right; with long titles it shrinks to nothing.
        Spacer(Modifier.weight(1f))

        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                title,
                style = TextStyle(
                    color = Color(0xFF1A1A1A),
                    fontSize = fontSize,
                    fontWeight = FontWeight.Normal,
                    fontFamily = fontFamily,
                    lineHeight = lineHeight
                )
            )

            // Padding comes before width and background, so only the middle 1dp is filled and it
            // has an 8dp gap on each side, 17dp wide in total.
            Box(
                Modifier
                    .padding(horizontal = 8.dp)
                    .width(1.dp)
                    .height(dividerHeight)
                    .background(Color(0xFF1A1A1A))
            )

            // This uses the same style as the first label, so a change to one should be made to
            // both to keep them matching.
            Text(
                title2,
                style = TextStyle(
                    color = Color(0xFF1A1A1A),
                    fontSize = fontSize,
                    fontWeight = FontWeight.Normal,
                    fontFamily = fontFamily,
                    lineHeight = lineHeight
                )
            )
        }
        // This mirrors the 12dp inset on the left.
        Spacer(Modifier.width(12.dp))
    }
}
