/*
 * Builds a Dagger component to obtain a notification helper bound to the given channel, then, once
 * registerJemaListener is called, routes each Jema event. Each event goes first to the
 * trigger-action handler, then an approvement handler, if set, decides whether the helper shows
 * it. The single instance lives in the companion field, which JedaiUI.setup fills and start
 * requires.
 */
package com.fenronor.jedai.ui

import android.content.Context

import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.jema.JedAIJema
import com.fenronor.jedai.jema.api.JemaEvent
import com.fenronor.jedai.jema.api.JemaEventListener
import com.fenronor.jedai.ui.di.UiModule
import com.fenronor.jedai.ui.notifications.NotificationHelper
import com.fenronor.jedai.ui.notifications.notification_handlers.NotificationClickHandlerHolder

internal class JedaiUiWrapper(
    context: Context,
    notificationChannel: String
) {
    internal lateinit var jedaiUiNotificationHelper: NotificationHelper

    private val logger = JedAILogger.getLogger("com.fenronor.jedai.ui.JedaiUIWrapper")

    init {
        logger.fine { "setup: " }

        DaggerJedaiComponent.builder()
            .uiModule(UiModule())
            .context(context)
            .build()
            .also {
                jedaiUiNotificationHelper = it.notificationHelper()
            }
            .apply {
                // Runs after also, so the lateinit helper is already assigned here.
                jedaiUiNotificationHelper.setNotificationChannel(notificationChannel)
            }
    }

    internal fun registerJemaListener() {
        JedAIJema.registerListener(object : JemaEventListener {
            override fun onEvent(event: JemaEvent) = handleEvent(event)
        })
    }

    private fun handleEvent(event: JemaEvent) {
        // Missing or non-map notification data yields an empty map, so action becomes null.
        val userObject = (event.userObject["notification"] as? Map<String, Any>)
            ?.let { it["user_object"] as? Map<String, Any> } ?: hashMapOf()
        // Precedence: interstitial_view.action, then action, then link_url; a non-string value
        // falls through, and the result is null if none match.
        val action =
            userObject["interstitial_view.action"] as? String
                ?: userObject["action"] as? String
                ?: userObject["link_url"] as? String

        logger.fine { "handleJemaEvent: $event" }

        NotificationClickHandlerHolder.getTriggerActionHandler()?.onCampaignTriggered(action, event.userObject)

        when (val approvementHandler = NotificationClickHandlerHolder.getApprovementHandler()) {
            // With no approvement handler, every event is shown.
            null -> jedaiUiNotificationHelper.showNotification(event)
            else -> {
                if (approvementHandler.onNotificationApproved(event.userObject)) {
                    jedaiUiNotificationHelper.showNotification(event)
                }
            }
        }
    }

    companion object {
        internal var instance: JedaiUiWrapper? = null
    }
}
