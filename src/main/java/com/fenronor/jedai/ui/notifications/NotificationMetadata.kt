/*
 * Holds a notification id together with its campaign id and timeout.
 */
package com.fenronor.jedai.ui.notifications

internal data class NotificationMetadata(
    val notificationId: Int,
    val campaignId: String,
    val timeout: Long
)
