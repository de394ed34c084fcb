package com.fenronor.jedai.ui.notifications.notification_handlers

import androidx.annotation.Keep

@Keep
fun interface CampaignNotificationApprovementHandler {
    /**
     * Called when a campaign notification is about to be shown.
     * Returning 'true' allows the SDK to display the notification.
     * Returning 'false' prevents the SDK from displaying it.
     *
     * @param userObject A map containing user-specific data associated with the notification,
     * which can be used to make decisions about displaying the notification.
     * @return 'true' if the notification should be displayed, 'false' otherwise.
     */
    fun onNotificationApproved(userObject:Map<String, Any?>):Boolean
}
