/*
 * Draws a full-width notice box with a yellow fill, a brown 1 dp outline and 6 dp rounded corners,
 * holding a decorative icon followed by the message text. Caller modifiers come first in the
 * chain, so they apply outside the box's own background, border and padding.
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.altevik.android.chatbot.R
import com.altevik.android.chatbot.ui.theme.ChatBotTheme
import com.altevik.android.common.ui.util.dpToSp

@Composable
fun AttentionField(modifier: Modifier, message: String){
    // Background and border use the same shape so their corners match. Padding comes last, so the
    // 12 dp inset sits inside the border.
    Row(
        modifier
            .fillMaxWidth()
            .background(ChatBotTheme.colors.promptBackgroundYellow, RoundedCornerShape(6.dp))
            .border(border = BorderStroke(1.dp, ChatBotTheme.colors.braun), shape = RoundedCornerShape(6.dp))
            .padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A null description keeps the icon out of the accessibility readout, so only the message
        // is announced.
        Image(
            painter = painterResource(R.drawable.ic_promt_yellow),
            contentDescription = null,
            modifier = Modifier.wrapContentSize()
        )

        // The explicit fontSize and lineHeight take precedence over the matching values in
        // promptTextStyle.
        Text(
            text = message,
            modifier = Modifier.padding(start = 8.dp),
            color = ChatBotTheme.colors.braun,
            fontSize = 14.dp.dpToSp(),
            lineHeight = 20.dp.dpToSp(),
            style = ChatBotTheme.typography.promptTextStyle,
        )
    }
}
