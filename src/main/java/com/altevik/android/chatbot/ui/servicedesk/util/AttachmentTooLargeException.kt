/*
 * Signals an attachment over its size limit, naming both byte counts in the message.
 */
package com.altevik.android.chatbot.ui.servicedesk.util

import java.io.IOException

class AttachmentTooLargeException(
    private val maxSizeBytes: Long,
    private val actualSizeBytes: Long
) : IOException("Attachment size exceeds limit: $actualSizeBytes > $maxSizeBytes")
