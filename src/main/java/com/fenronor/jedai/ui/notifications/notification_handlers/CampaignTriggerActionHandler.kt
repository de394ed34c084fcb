package com.fenronor.jedai.ui.notifications.notification_handlers

import androidx.annotation.Keep

/**
 * Kept through code shrinking; implementable as a lambda since it has one abstract method.
 */
@Keep
fun interface CampaignTriggerActionHandler {

    /**
     * Called when a campaign is triggered.
     * @param action The action associated with the campaign, if any.
     * @param userObject A map containing user-specific data associated with the campaign,
     * which can be used for personalized actions.
     */
    fun onCampaignTriggered(action:String?, userObject:Map<String, Any?>)
}
