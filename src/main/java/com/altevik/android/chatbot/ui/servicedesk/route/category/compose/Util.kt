/*
 * Groups attachments into layout items: each FILE attachment becomes its own item, and consecutive
 * non-file attachments are packed into rows of at most `columns` entries while keeping input
 * order.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category.compose

import com.altevik.android.chatbot.ui.servicedesk.route.category.util.AttachmentType
import com.altevik.android.chatbot.ui.servicedesk.route.category.util.ServiceDeskAttachment

fun buildAttachmentLayoutItems(
    attachments: List<ServiceDeskAttachment>,
    columns: Int
): List<AttachmentLayoutItem> {
    // An empty input returns an empty list at once.
    if (attachments.isEmpty()) return emptyList()

    // Without a valid column count every attachment gets its own item
    if (columns <= 0) {
        return attachments.map {
            if (it.type == AttachmentType.FILE) AttachmentLayoutItem.File(it)
            else AttachmentLayoutItem.Row(listOf(it))
        }
    }

    val result = mutableListOf<AttachmentLayoutItem>()
    val tempRow = mutableListOf<ServiceDeskAttachment>()

    attachments.forEach { attachment ->
        if (attachment.type == AttachmentType.FILE) {
            // Any partly filled row is flushed before a file so that the items keep the input
            // order.
            if (tempRow.isNotEmpty()) {
                // toList copies the buffer, because tempRow is cleared and reused afterwards.
                result += AttachmentLayoutItem.Row(tempRow.toList())
                tempRow.clear()
            }
            result += AttachmentLayoutItem.File(attachment)
        } else {
            tempRow += attachment
            // Example with columns = 3 and input I1, I2, F, I3, I4, I5, I6 gives Row[I1, I2],
            // File[F], Row[I3, I4, I5] and Row[I6].
            if (tempRow.size == columns) {
                result += AttachmentLayoutItem.Row(tempRow.toList())
                tempRow.clear()
            }
        }
    }

    // The last row may hold fewer than `columns` items.
    if (tempRow.isNotEmpty()) {
        result += AttachmentLayoutItem.Row(tempRow.toList())
    }

    return result
}
