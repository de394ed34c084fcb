/*
 * Draws a 24 dp circular radio control whose fill and ring colors animate between the theme's
 * brand color and an idle look whenever `selected` changes. When selected, a small white dot fades
 * in at the center through AnimatedVisibility. The file also defines a white 20 dp check icon
 * lambda, which needs an AnimatedVisibilityScope receiver to be called.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.filled.Circle
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import com.altevik.android.chatbot.ui.theme.ChatBotTheme

/**
 * The AnimatedVisibilityScope receiver means this lambda can only be passed where such a scope is
 * given, such as AnimatedVisibility content.
 */
internal val radioButtonCheck: @Composable AnimatedVisibilityScope.() -> Unit = {
    Icon(
        imageVector = Icons.Default.Check,
        tint = Color.White,
        contentDescription = null,
        modifier = Modifier.size(20.dp)
    )
}

@Composable
internal fun RadioButton(
    modifier: Modifier = Modifier,
    selected: Boolean,
    onClick: () -> Unit
) {
    val activeColor = ChatBotTheme.colors.brandPrimary
    val inactiveColor = ChatBotTheme.colors.radioButtonDefault
    // The fill goes to brandPrimary when selected and to transparent otherwise, so an unselected
    // control shows only its ring.
    val backgroundColor by animateColorAsState(
        if (selected) activeColor else Color.Transparent
    )
    // The ring matches the fill when selected, so a selected control reads as one solid
    // brand-colored disc behind the dot.
    val outerCircleColor by animateColorAsState(
        if (selected) activeColor else inactiveColor
    )
    // The caller's modifier comes first, then a fixed 24 dp size. Clip comes before clickable so
    // the ripple is cut to the circle, and the border is drawn after the background so the 2 dp
    // ring sits over the fill.
    Box(
        modifier = modifier
            .size(24.dp)
            .clip(CircleShape)
            .clickable(onClick = onClick)
            .background(backgroundColor)
            .border(
                width = 2.dp,
                color = outerCircleColor,
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        // Content leaves composition once the exit animation ends, so no dot is drawn while
        // unselected.
        AnimatedVisibility(
            visible = selected
        ) {
            Icon(
                modifier = Modifier.size(6.dp),
                imageVector = Icons.Default.Circle,
                contentDescription = null,
                tint = Color.White
            )
        }
    }
}
