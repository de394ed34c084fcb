/*
 * Handles the broadcast sent when a notification is dismissed. It reads a
 * DismissNotificationExtraModel from the intent, deletes the channel if it is the campaign's own,
 * and then sends one event. That event is a timeout event if the notification outlived its
 * timeout, and a dismissed event otherwise.
 */
package com.fenronor.jedai.ui.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.IntentCompat

import com.fenronor.jedai.jema.JedAIJema
import com.fenronor.jedai.jema.models.JemaUserInteractionEvent

internal class DismissReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null && intent != null) {
            handleDismiss(intent, context)
        }
    }

    private fun handleDismiss(intent: Intent, context: Context) {
        // If the intent has no extra under this key, nothing is deleted and no event is sent.
        IntentCompat.getParcelableExtra(
            intent,
            "dismiss.extra.jama_ui",
            DismissNotificationExtraModel::class.java
        )?.let { extra ->
            val notificationChannelId = extra.channelId
            val campaignId = extra.campaignId

            if (notificationChannelId == ChannelId.channelIdFor(campaignId)) {
                NotificationManagerCompat.from(context)
                    .deleteNotificationChannel(notificationChannelId)
            }

            // Example: for a notification created at 10000 with timeout 5000, a dismissal at 15000
            // counts as a timeout and one at 14999 as a dismissal. A timeout of 0 always counts as
            // a dismissal.
            if (extra.timeout > 0L &&
                System.currentTimeMillis() - extra.creationTimestamp >= extra.timeout) {
                JedAIJema.sendEvent(JemaUserInteractionEvent.NotificationTimeoutEvent(campaignId))
            } else {
                JedAIJema.sendEvent(JemaUserInteractionEvent.NotificationDismissedEvent(campaignId))
            }
        }
    }
}
