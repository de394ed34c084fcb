/*
 * Wraps survey content in a rounded, elevated card that spans the width minus side margins, and
 * hands that content a padded Box to lay itself out in.
 */
package com.altevik.android.presentation.ui.module.messages.survey.fragment.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme.ContainerColor as containerColor

/**
 * content runs with BoxScope as its receiver, so it can position children inside the card with
 * Modifier.align; anything not aligned starts at TopStart.
 */
@Composable
fun CardContainer(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    // The two padding calls stack into 16dp left and right plus 4dp above and below, all outside
    // the card's shape, so two cards placed directly one after another are 4 + 4 = 8dp apart.
    Card(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .padding(top = 4.dp, bottom = 4.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(6.dp),
        colors = CardDefaults.cardColors(containerColor = containerColor),
        elevation = CardDefaults.elevatedCardElevation()
    ) {
        // Inner padding of 12dp horizontally and 10dp vertically keeps the content off the card's
        // rounded edge.
        Box(
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 10.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            contentAlignment = Alignment.TopStart,
            content = content
        )
    }
}
