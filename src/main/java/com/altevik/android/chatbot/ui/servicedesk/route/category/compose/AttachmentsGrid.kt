/*
 * Renders service desk attachments as a vertical list in which image attachments sit in rows of
 * equal-width cards and file attachments each take their own line. The attachment list is first
 * turned into layout items by buildAttachmentLayoutItems. Each item then becomes either a row of
 * ImageAttachmentCard or a single FileAttachmentCard. Removal is not handled here: each card's
 * remove action calls onRemove with that card's attachment.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.altevik.android.chatbot.ui.servicedesk.route.category.util.ServiceDeskAttachment

/**
 * spacing is a plain number read as dp, both for the gaps between cards and in the cell-width
 * math.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun AttachmentsGrid(
    attachments: List<ServiceDeskAttachment>,
    modifier: Modifier = Modifier,
    columns: Int = 3,
    spacing: Int = 12,
    onRemove: (ServiceDeskAttachment) -> Unit
) {
    BoxWithConstraints(
        modifier = modifier.padding(horizontal = 12.dp)
    ) {

        // maxWidth is measured inside the 12 dp horizontal padding, so a 384 dp slot leaves 360.
        // With 3 columns and spacing 12, each cell is then (360 - 24) / 3 = 112 dp.
        val itemSize = this@BoxWithConstraints.maxWidth
        // Width of one image cell: the available width minus the gaps, split evenly over the columns
        val itemSizePx = if (columns == 0) 0.dp else ((itemSize.value - (columns - 1) * spacing) / columns).dp

        // The grouping is recomputed only when the attachment list or the column count changes.
        val items = remember(attachments, columns) {
            buildAttachmentLayoutItems(attachments, columns)
        }


        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(spacing.dp),
            horizontalAlignment = Alignment.Start
        ) {
            items.forEach { item ->
                when (item) {
                    is AttachmentLayoutItem.Row -> {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(spacing.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            item.attachments.forEach { image ->
                                ImageAttachmentCard(
                                    attachment = image,
                                    size = itemSizePx,
                                    onRemove = { onRemove(image) },
                                )
                            }
                        }
                    }

                    is AttachmentLayoutItem.File -> {
                        // File cards are given no size by the grid.
                        FileAttachmentCard(
                            attachment = item.attachment,
                            onRemove = { onRemove(item.attachment) },
                        )
                    }
                }
            }
        }
    }
}
