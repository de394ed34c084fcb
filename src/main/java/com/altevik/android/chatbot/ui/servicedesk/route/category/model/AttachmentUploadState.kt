/*
 * Models an attachment upload as idle, uploading with optional progress, uploaded with its file
 * id, or failed.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category.model

sealed class AttachmentUploadState {
    /**
     * Idle and Error carry no data, so one shared object serves each.
     */
    object Idle : AttachmentUploadState()

    data class Uploading(
        val progress: Float?
    ) : AttachmentUploadState()

    data class Uploaded(
        val fileId: String
    ) : AttachmentUploadState()

    object Error : AttachmentUploadState()
}
