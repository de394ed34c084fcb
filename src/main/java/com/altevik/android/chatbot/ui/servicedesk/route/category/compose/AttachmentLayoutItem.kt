package com.altevik.android.chatbot.ui.servicedesk.route.category.compose

import com.altevik.android.chatbot.ui.servicedesk.route.category.util.ServiceDeskAttachment

/**
 * One line of the attachments grid: a row of images, or a file on a line of its own.
 */
sealed class AttachmentLayoutItem {
    data class Row(val attachments: List<ServiceDeskAttachment>) : AttachmentLayoutItem()
    data class File(val attachment: ServiceDeskAttachment) : AttachmentLayoutItem()
}
