package com.fenronor.jedai.ui.notifications.notification_handlers

/**
 * Holds the handlers that JedaiUI is given, for the wrapper and the activities that call them.
 */
internal object NotificationClickHandlerHolder {

    private var approvementHandler: CampaignNotificationApprovementHandler? = null
    private var triggerActionHandler: CampaignTriggerActionHandler? = null

    var handler: CampaignNotificationClickActionHandler? = null
        private set

    fun setApprovementHandler(handler: CampaignNotificationApprovementHandler) {
        approvementHandler = handler
    }

    fun setClickActionHandler(handler: CampaignNotificationClickActionHandler) {
        this.handler = handler
    }

    fun setTriggerActionHandler(handler: CampaignTriggerActionHandler) {
        triggerActionHandler = handler
    }

    fun getApprovementHandler(): CampaignNotificationApprovementHandler? = approvementHandler

    fun getTriggerActionHandler(): CampaignTriggerActionHandler? = triggerActionHandler
}
