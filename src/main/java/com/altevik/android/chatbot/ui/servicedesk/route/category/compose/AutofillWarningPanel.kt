/*
 * Draws a full-width informational banner with a blue alert icon beside a text message, inside a
 * rounded, bordered, light-blue box. The caller supplies only the message and an optional
 * modifier. Colours are fixed constants in this file rather than taken from ChatBotTheme. The text
 * style does come from the theme, but its size is fixed at 14.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.altevik.android.chatbot.R
import com.altevik.android.chatbot.ui.theme.ChatBotTheme

import com.altevik.android.common.ui.util.dpToSp

/**
 * The same blue is used for the border and the message text, so the two always match.
 */
private val WarningBlue = Color(0xFF3A59F8)
private val WarningBlueBackground = Color(0xFFECEFFF)
/**
 * Pushes the icon down slightly, since the row aligns its children to the top.
 */
private val WarningIconTopPadding = 2.dp

@Composable
fun AutofillWarningPanel(
    message: String,
    modifier: Modifier = Modifier
) {
    // Background and border come before padding in the chain, so both fill the full outer box and
    // the 16dp inset applies only to the icon and text. Both use the same 6dp corner shape so
    // their edges line up.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(WarningBlueBackground, RoundedCornerShape(6.dp))
            .border(
                BorderStroke(1.dp, WarningBlue),
                RoundedCornerShape(6.dp)
            )
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_alert_blue),
            contentDescription = null,
            modifier = Modifier.padding(top = WarningIconTopPadding)
        )
        // The fixed 14dp size goes through dpToSp and overrides the size in the theme style, while
        // the other style attributes still apply.
        Text(
            text = message,
            color = WarningBlue,
            fontSize = dpToSp(14.dp),
            style = ChatBotTheme.typography.recommendedCategoriesSubtitle,
            modifier = Modifier.padding(start = 8.dp)
        )
    }
}
