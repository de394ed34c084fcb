package com.fenronor.jedai.ui.notifications.notification_handlers

import androidx.annotation.Keep

/**
 * Kept through code shrinking; its single abstract method lets callers pass a lambda as the click
 * callback.
 */
@Keep
fun interface CampaignNotificationClickActionHandler {

    /**
     * Called when the user clicks on a campaign notification.
     * @param executed Indicates whether the click action was executed.
     * @param action The action associated with the click, if any.
     * @param userObject A map containing user-specific data associated with the notification,
     * which can be used for personalized actions.
     */
    fun onNotificationClickAction(executed:Boolean, action:String?, userObject:Map<String, Any?>)
}
