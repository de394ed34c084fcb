/*
 * Draws a full-width alert banner with an icon beside a message, in two colour schemes.
 * InfoMessageBlock and WarningMessageBlock each pick a strong and a light colour and pass
 * everything else to the private MessageBlock. MessageBlock uses the strong colour for the border,
 * the icon tint and the text, and the light colour for the fill. The caller's modifier comes first
 * in the chain, so any spacing it adds sits outside the banner.
 */
package com.altevik.android.okko_driver.ui.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.theme.blue
import com.altevik.android.okko_driver.ui.theme.blueLight
import com.altevik.android.okko_driver.ui.theme.braun
import com.altevik.android.okko_driver.ui.theme.braunLight

/**
 * Lays out one banner. The icon and the text both take the color argument, so the single alert
 * drawable serves every variant.
 */
@Composable
private fun MessageBlock(
    modifier: Modifier,
    message: String,
    color: Color,
    lightColor: Color,
) {
    // Order matters here: background and border come before padding, so the 16dp inset lies inside
    // the filled, outlined box. Padding placed earlier in the chain would shrink the fill and the
    // outline instead.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = lightColor,
                shape = RoundedCornerShape(4.dp),
            )
            .border(
                width = 1.dp,
                color = color,
                shape = RoundedCornerShape(4.dp)
            )
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Because the row aligns to the top, the icon stays level with the first line when a long
        // message wraps.
        Icon(
            painter = painterResource(R.drawable.ic_alert_blue),
            contentDescription = "",
            tint = color
        )
        Spacer(Modifier.width(8.dp))
        Text(
            message,
            style = TextStyle(
                color = color,
                fontSize = 14.sp,
                fontWeight = FontWeight(400),
                fontFamily = FontFamily(Font(R.font.plumb_regular)),
                lineHeight = 20.sp,
            )
        )
    }
}


/**
 * Info variant: blue outline, icon and text on a blueLight fill.
 */
@Composable
fun InfoMessageBlock(
    modifier: Modifier,
    message: String,
) =
    MessageBlock(
        modifier = modifier,
        message = message,
        color = blue,
        lightColor = blueLight,
    )


/**
 * Warning variant: braun outline, icon and text on a braunLight fill.
 */
@Composable
fun WarningMessageBlock(
    modifier: Modifier,
    message: String,
) = MessageBlock(
    modifier = modifier,
    message = message,
    color = braun,
    lightColor = braunLight,
)
