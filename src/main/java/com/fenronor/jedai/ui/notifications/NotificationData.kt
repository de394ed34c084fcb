/*
 * Pairs a notification's metadata with a timestamp.
 */
package com.fenronor.jedai.ui.notifications

internal data class NotificationData(
    val metadata: NotificationMetadata,
    val timeStamp: Long
)
