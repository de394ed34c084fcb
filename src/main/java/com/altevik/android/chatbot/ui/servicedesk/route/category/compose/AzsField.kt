/*
 * Shows a tappable row for picking a service-desk location: a prompt string when no location is
 * set, otherwise the location's title above its address, with a dropdown icon at the end. Taps
 * anywhere on the row go to onClick through itemBackground, and the row keeps no state of its own.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.altevik.android.chatbot.R
import com.altevik.android.chatbot.ui.servicedesk.route.map.models.ServiceDeskLocation
import com.altevik.android.chatbot.ui.theme.ChatBotTheme
import com.altevik.android.common.ui.util.dpToSp

@Composable
fun AzsField(
    modifier: Modifier,
    location: ServiceDeskLocation?,
    onClick: () -> Unit
) = Row(
    modifier = modifier.itemBackground(
        onClick = onClick
    ),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
) {
    // A null location means none is chosen yet, so the row shows only the prompt.
    if (location == null) {
        // Weight 1f gives the text all width left over after the icon, which keeps the icon at the
        // row's end.
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.add_station_address),
            style = ChatBotTheme.typography.problem,
            fontSize = Dp(ChatBotTheme.typography.problem.fontSize.value).dpToSp()
        )
    } else {
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null title becomes an empty string, so the first line is still laid out but shows
            // nothing. The explicit fontSize overrides the size in locationDetailsTitle with the
            // problem style's size.
            Text(
                modifier = Modifier,
                text = location.title ?: "",
                style = ChatBotTheme.typography.locationDetailsTitle,
                fontSize = Dp(ChatBotTheme.typography.problem.fontSize.value).dpToSp()
            )

            Text(
                modifier = Modifier,
                text = location.address,
                style = ChatBotTheme.typography.problem,
                fontSize = Dp(ChatBotTheme.typography.problem.fontSize.value).dpToSp()
            )
        }

    }
    // A null contentDescription gives the icon no accessibility label of its own.
    Icon(
        painter = painterResource(R.drawable.ic_dropdown),
        contentDescription = null,
        tint = ChatBotTheme.colors.iconMuted
    )
}
