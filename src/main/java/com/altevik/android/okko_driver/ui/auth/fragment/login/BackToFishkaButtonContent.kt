/*
 * Lays out a title string as one centered line of green text inside its own nested row, meant to
 * be called from within an enclosing row. The font file, weight, size, letter spacing and line
 * height are all fixed here rather than taken from the theme typography.
 */
package com.altevik.android.okko_driver.ui.auth.fragment.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.theme.green

@Composable
private fun RowScope.BackToFishkaButtonContent(title: String) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Line height equal to the 16sp font size leaves no extra leading above or below the line,
        // and weight 500 is paired with the medium font file.
        Text(
            text = title,
            style = TextStyle(
                color = green,
                fontSize = 16.sp,
                fontWeight = FontWeight(500),
                fontFamily = FontFamily(Font(R.font.plumb_medium)),
                letterSpacing = 0.3.sp,
                textAlign = TextAlign.Center,
                lineHeight = 16.sp,
            ),
        )
    }
}
