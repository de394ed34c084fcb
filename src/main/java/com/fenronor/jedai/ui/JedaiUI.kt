package com.fenronor.jedai.ui

import android.content.Context

import androidx.annotation.Keep

import com.fenronor.jedai.ui.model.NotificationPayload
import com.fenronor.jedai.ui.model.parseNotificationPayload
import com.fenronor.jedai.ui.notifications.notification_handlers.CampaignNotificationApprovementHandler
import com.fenronor.jedai.ui.notifications.notification_handlers.CampaignNotificationClickActionHandler
import com.fenronor.jedai.ui.notifications.notification_handlers.CampaignTriggerActionHandler
import com.fenronor.jedai.ui.notifications.notification_handlers.NotificationClickHandlerHolder

@Keep
object JedaiUI {

    /**
     * @param userObject json of std user object
     * @return null if the data isn't valid, otherwise NotificationPayload data class.
     */
    @JvmStatic
    fun eventToNotificationPayload(userObject: Map<String, Any?>): NotificationPayload? {
        return parseNotificationPayload(userObject)
    }

    /**
     * Parses the whole payload on each call. Returns true only when parsing succeeds and an
     * interstitial part is present.
     */
    @JvmStatic
    fun hasInterstitialNotificationPayload(userObject: Map<String, Any?>): Boolean {
        return parseNotificationPayload(userObject)?.interstitialPayload != null
    }


    @JvmStatic
    fun hasLocalNotificationPayload(userObject: Map<String, Any?>): Boolean {
        return parseNotificationPayload(userObject)?.localNotificationPayload != null
    }


    /**
     * If you want to use JEMA UI functionality, you need to call this method,
     * otherwise, it's the client responsibility to handle campaign data pushes.
     * @param notificationChannel unique string, all notifications from the SDK will be pushed to
     * this channel
     */
    @JvmStatic
    fun setup(context: Context, notificationChannel: String) {
        // Only the first setup creates the wrapper. Later calls, even with a different channel,
        // are ignored. The application context is kept so the singleton does not hold a
        // shorter-lived Context.
        if (JedaiUiWrapper.instance == null) {
            JedaiUiWrapper.instance =
                JedaiUiWrapper(
                    context.applicationContext,
                    notificationChannel
                )
        }
    }

    @JvmStatic
    fun start() {
        // Throws if setup was never called, because there is no wrapper to register the listener
        // on.
        JedaiUiWrapper.instance?.registerJemaListener()
            ?: throw Exception("JedAiUi need be initialized")
    }

    @JvmStatic
    fun setCampaignNotificationApprovementHandler(handler: CampaignNotificationApprovementHandler) {
        // The handler is stored globally, but it is only accepted after setup. Before that, this
        // throws.
        JedaiUiWrapper.instance?.run {
            NotificationClickHandlerHolder.setApprovementHandler(handler)
        } ?: throw (Exception("JedAiUi need be initialized"))
    }

    @JvmStatic
    fun setCampaignNotificationClickActionHandler(handler: CampaignNotificationClickActionHandler) {
        JedaiUiWrapper.instance?.run {
            NotificationClickHandlerHolder.setClickActionHandler(handler)
        } ?: throw (Exception("JedAiUi need be initialized"))
    }

    @JvmStatic
    fun setCampaignTriggerActionHandler(handler: CampaignTriggerActionHandler) {
        JedaiUiWrapper.instance?.run {
            NotificationClickHandlerHolder.setTriggerActionHandler(handler)
        } ?: throw (Exception("JedAiUi need be initialized"))
    }
}
