/*
 * Holds one picked attachment: its content Uri, its type, an optional name and size, and its
 * upload state, which starts as Idle.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category.util

import android.net.Uri

import com.altevik.android.chatbot.ui.servicedesk.route.category.model.AttachmentUploadState

data class ServiceDeskAttachment(
    val uri: Uri,
    val type: AttachmentType,
    val fileName: String? = null,
    val fileSizeBytes: Long? = null,
    val uploadState: AttachmentUploadState = AttachmentUploadState.Idle
)
