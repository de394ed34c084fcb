/*
 * Builds the body of a details sheet for one service desk location. From top to bottom it shows a
 * title row with a close button, a type label with an optional distance, the address, an optional
 * open-around-the-clock note and a full-width select button. It keeps no state of its own and
 * reads the `ServiceDeskLocation` fields again on each recomposition. Closing the sheet and acting
 * on the choice are left to the caller through the two callbacks.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.map.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.altevik.android.chatbot.R
import com.altevik.android.chatbot.ui.servicedesk.route.map.models.ServiceDeskLocation
import com.altevik.android.chatbot.ui.theme.ChatBotTheme
import com.altevik.android.common.ui.util.dpToSp

@Composable
fun LocationDetailsSheet(
    location: ServiceDeskLocation,
    onDismiss: () -> Unit,
    onSelect: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The two padding calls stack. The column gets 16dp on the left and right and 16dp at the
    // bottom, with no top padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            // A null title draws no text, so the box holds only the close button.
            location.title?.let { title ->
                Text(
                    text = title,
                    modifier = Modifier.align(Alignment.CenterStart),
                    style = ChatBotTheme.typography.locationDetailsTitle,
                    fontSize = Dp(ChatBotTheme.typography.locationDetailsTitle.fontSize.value).dpToSp(),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }

            // It is aligned to the end of the same box as the title, so both sit on one line.
            IconButton(
                modifier = Modifier.align(Alignment.CenterEnd),
                onClick = onDismiss,
                content = LocationDetailsSheetLambdas.closeIcon
            )
        }
        // The 16dp end padding stops the distance text 16dp short of the column's inner edge,
        // which is 32dp from the sheet edge in total.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = stringResource(R.string.service_desc_map_station_type),
                style = ChatBotTheme.typography.locationDetailsType,
                fontSize = Dp(ChatBotTheme.typography.locationDetailsType.fontSize.value).dpToSp(),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // The weighted spacer takes all width left over, which pushes the distance text to the
            // far end of the row.
            Spacer(modifier = Modifier.weight(1f))
            // When `formatDistance` returns null, no distance is shown. A shown distance is
            // clipped, not ellipsized, if it runs out of room.
            formatDistance(location.distanceMeters)?.let { distance ->
                Text(
                    text = distance,
                    style = ChatBotTheme.typography.locationDetailsDistance,
                    fontSize = Dp(ChatBotTheme.typography.locationDetailsDistance.fontSize.value).dpToSp(),
                    maxLines = 1,
                    overflow = TextOverflow.Clip
                )
            }
        }

        Spacer(modifier = Modifier.height(4.dp))

        // With no `maxLines`, the address can wrap onto several lines. The 52dp end padding keeps
        // every line clear of that strip on the right.
        Text(
            text = location.address,
            style = ChatBotTheme.typography.locationDetailsAddress,
            fontSize = Dp(ChatBotTheme.typography.locationDetailsAddress.fontSize.value).dpToSp(),
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 52.dp)
        )

        if (location.isOpen24h) {
            // The gap sits inside the branch, so it only appears together with the label.
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(R.string.service_desc_map_open_24h),
                style = ChatBotTheme.typography.locationDetailsStatus,
                fontSize = Dp(ChatBotTheme.typography.locationDetailsStatus.fontSize.value).dpToSp()
            )
        }

        // The 16dp top padding separates the button from whichever text comes last, either the
        // address or the 24h line.
        Button(
            onClick = onSelect,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            shape = RoundedCornerShape(6.dp),
            colors = ButtonDefaults.buttonColors(containerColor = ChatBotTheme.colors.brandPrimary),
            content = LocationDetailsSheetLambdas.selectButtonLabel
        )
    }
}
