/*
 * Draws a full-width panel with rounded corners that shows a company icon followed by the company
 * name on a single line. The caller's modifier is applied first, and the row's own sizing,
 * background and padding are chained after it. The text colour comes from MaterialTheme, while the
 * panel colour is the fixed backgroundColor2.
 */
package com.altevik.android.okko_driver.ui.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.theme.backgroundColor2

@Composable
fun CompanyName(companyName: String, modifier: Modifier) {
    // Padding comes after background, so the tinted rounded area includes the 12dp inset rather
    // than sitting inside it.
    return Row(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor2, RoundedCornerShape(6.dp))
            .padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_company),
            contentDescription = "",
            modifier = Modifier.padding(4.dp)
        )
        // This puts a fixed 8dp gap between the icon's own 4dp padding and the text.
        Spacer(modifier = Modifier.width(8.dp))
        // With maxLines 1 and Ellipsis, a long name is cut with an ellipsis instead of wrapping,
        // so the panel stays one 24sp line tall. The weight of 700 matches the bold font file.
        Text(
            text = companyName,
            style = TextStyle(
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 16.sp,
                fontWeight = FontWeight(700),
                fontFamily = FontFamily(Font(R.font.plumb_bold)),
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
