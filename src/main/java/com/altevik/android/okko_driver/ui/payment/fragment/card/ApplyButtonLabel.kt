/*
 * Draws the centred label for an apply button as a composable extension on RowScope, so it can
 * only be called from inside a Row-like scope such as a button's content slot. It nests its own
 * centred Row holding one Text, styled with the theme's green colour and a bundled medium-weight
 * font.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.theme.green

@Composable
fun RowScope.ApplyButtonLabel() {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The line height equals the font size (16 sp), so each line of text is only as tall as
        // the font size and the Row's vertical centring sets where it sits.
        Text(
            text = stringResource(id = R.string.apply),
            style = TextStyle(
                color = green,
                fontSize = 16.sp,
                fontWeight = FontWeight(500),
                fontFamily = FontFamily(Font(R.font.plumb_medium)),
                letterSpacing = 0.3.sp,
                textAlign = TextAlign.Center,
                lineHeight = 16.sp,
            )
        )
    }
}
