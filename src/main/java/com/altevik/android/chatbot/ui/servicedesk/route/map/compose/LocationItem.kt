/*
 * Renders one entry of a location list: a pin image on the left, a text column with title,
 * distance, address and an optional badge, and a full-width divider beneath. The outer Column
 * carries the caller's modifier and the click, so a tap anywhere in the entry calls onClick. The
 * distance text comes from formatDistance. Each Text overrides its theme style's fontSize with
 * that style's numeric size passed through dpToSp.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.map.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.altevik.android.chatbot.R
import com.altevik.android.chatbot.ui.servicedesk.route.map.models.ServiceDeskLocation
import com.altevik.android.chatbot.ui.theme.ChatBotTheme
import com.altevik.android.common.ui.util.dpToSp

/**
 * Everything shown comes from location, and taps are reported only through onClick. The caller's
 * modifier is applied first, before fillMaxWidth and clickable.
 */
@Composable
fun LocationItem(
    location: ServiceDeskLocation,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Padding sits on the inner Row rather than here, so the divider at the bottom spans the full
    // width with no horizontal inset.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The bottom padding is a fixed 4dp. The rest of the bottom space comes from the Spacer at
        // the end of the text column, and that Spacer's height is what changes with the badge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp, bottom = 4.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Pin icon from resources
            Image(
                modifier = Modifier.size(36.dp),
                painter = painterResource(R.drawable.ic_pin_big),
                contentDescription = null
            )

            // weight(1f) gives the text column all the width left after the 36dp pin and its 12dp
            // gap, so long text wraps instead of running past the edge.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Title + distance row
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // A null title emits no Text, but the spacer and distance still render.
                    location.title?.let { title ->
                        Text(
                            text = title,
                            style = ChatBotTheme.typography.locationTitle,
                            fontSize = ChatBotTheme.typography.locationTitle.fontSize.value.dp.dpToSp()
                        )
                    }
                    // This spacer is weighted, so the Row fills the column's width and the
                    // distance sits at the trailing edge.
                    Spacer(modifier = Modifier.weight(1f))
                    // A null distanceMeters makes formatDistance return null, so this Text is
                    // skipped. For example, 2300 is shown as 2.3 with the kilometre unit.
                    formatDistance(location.distanceMeters)?.let { distStr ->
                        Text(
                            text = distStr,
                            color = ChatBotTheme.colors.brandPrimary,
                            fontSize = ChatBotTheme.typography.locationDistance.fontSize.value.dp.dpToSp(),
                            style = ChatBotTheme.typography.locationDistance
                        )
                    }
                }

                // Address
                Text(
                    text = location.address,
                    modifier = Modifier.padding(end = 40.dp),
                    fontSize = ChatBotTheme.typography.locationAddress.fontSize.value.dp.dpToSp(),
                    style = ChatBotTheme.typography.locationAddress
                )

                // Recommended badge
                if (location.isRecommended) {
                    // This row is shown only when isRecommended is true. It adds 6dp above it, and
                    // the final spacer adds 4dp more below it (20dp instead of 16dp).
                    Row(
                        modifier = Modifier.padding(top = 6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // contentDescription is null, so accessibility services skip the icon; the
                        // following Text carries the meaning.
                        Icon(
                            modifier = Modifier.size(16.dp),
                            painter = painterResource(R.drawable.ic_geminy_stars),
                            contentDescription = null,
                            tint = ChatBotTheme.colors.iconAccent
                        )
                        Text(
                            modifier = Modifier.padding(start = 6.dp),
                            text = stringResource(R.string.service_desc_map_possible),
                            fontSize = ChatBotTheme.typography.locationSupporting.fontSize.value.dp.dpToSp(),
                            style = ChatBotTheme.typography.locationSupporting
                        )
                    }
                }

                // Bottom spacing inside item content (does not affect divider)
                Spacer(modifier = Modifier.height(if (location.isRecommended) 20.dp else 16.dp))
            }
        }

        // Full-width divider under each item (starts from parent's left edge)
        HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp, color = ChatBotTheme.colors.surfaceBorder)
    }
}
