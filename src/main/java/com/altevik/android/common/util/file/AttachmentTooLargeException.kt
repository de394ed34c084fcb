/*
 * Signals an attachment over its byte limit; the message carries both sizes.
 */
package com.altevik.android.common.util.file

import java.io.IOException

class AttachmentTooLargeException(
    private val maxSizeBytes: Long,
    private val actualSizeBytes: Long
) : IOException("Attachment size exceeds limit: $actualSizeBytes > $maxSizeBytes")
