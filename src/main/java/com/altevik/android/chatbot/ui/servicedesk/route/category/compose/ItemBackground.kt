/*
 * Gives a full-width row a surface background and a 1 dp outline drawn over its content. The
 * bottom edge switches to the brand colour when isError is true. Theme colours are read inside
 * composed, so each modified element picks up the current theme. Because clickable comes before
 * padding, the ripple and border span the whole row, while the content is inset 14 dp vertically
 * and 12 dp horizontally.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import com.altevik.android.chatbot.ui.theme.ChatBotTheme

@Composable
fun Modifier.itemBackground(isError: Boolean = false, onClick: () -> Unit): Modifier = this.composed {
    val surface = ChatBotTheme.colors.surface
    val lineColor = ChatBotTheme.colors.surfaceBorder
    // Only the bottom line uses this colour. The other three edges always use surfaceBorder, so an
    // error shows as a single highlighted underline.
    val activeColor = if (isError) ChatBotTheme.colors.brandPrimary else ChatBotTheme.colors.surfaceBorder

    fillMaxWidth()
        .background(surface)
        .drawWithContent {
            // Content is drawn first, so the border lines paint over any child that reaches the
            // edges.
            drawContent()
            val strokeWidth = 1.dp.toPx()
            // A stroke is centred on its path. At density 3, the 3 px stroke offset by 1.5 px
            // lands fully inside the bounds, so no half-width is clipped at an edge.
            val inset = strokeWidth / 2

            // Top
            drawLine(
                color = lineColor,
                start = Offset(0f, inset),
                end = Offset(size.width, inset),
                strokeWidth = strokeWidth,
            )
            // Left
            drawLine(
                color = lineColor,
                start = Offset(inset, 0f),
                end = Offset(inset, size.height),
                strokeWidth = strokeWidth,
            )
            // Right
            drawLine(
                color = lineColor,
                start = Offset(size.width - inset, 0f),
                end = Offset(size.width - inset, size.height),
                strokeWidth = strokeWidth,
            )
            // Bottom
            drawLine(
                color = activeColor,
                start = Offset(0f, size.height - inset),
                end = Offset(size.width, size.height - inset),
                strokeWidth = strokeWidth,
            )
        }
        .clickable(onClick = onClick)
        .padding(vertical = 14.dp, horizontal = 12.dp)
}
