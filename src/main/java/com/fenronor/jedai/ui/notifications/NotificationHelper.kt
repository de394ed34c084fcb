package com.fenronor.jedai.ui.notifications

import android.app.Application
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle

import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.jema.JedAIJema
import com.fenronor.jedai.jema.api.JemaEvent
import com.fenronor.jedai.jema.models.JemaUserInteractionEvent
import com.fenronor.jedai.ui.activities.InterstitialActivity
import com.fenronor.jedai.ui.activities.NotificationClickActivity
import com.fenronor.jedai.ui.lifecycle.ActivityStateTracker
import com.fenronor.jedai.ui.lifecycle.ForegroundState
import com.fenronor.jedai.ui.model.NotificationPayload
import com.fenronor.jedai.ui.model.parseNotificationPayload
import com.fenronor.jedai.ui.notifications.notification_handlers.NotificationClickHandlerHolder

import java.io.File

import kotlinx.serialization.json.Json

/**
 * Shows the campaigns that JEMA triggers: an interstitial while the app is in the foreground,
 * otherwise the local notification on the channel set by setNotificationChannel. It follows the
 * app's activities itself (ActivityStateTracker) to know which applies.
 */
internal class NotificationHelper(
    private val context: Context,
    private val appMetaData: Bundle
) : ActivityStateTracker(), ForegroundStateHolder {

    private val logger = JedAILogger.getLogger("com.fenronor.jedai.ui.notifications.NotificationHelper")

    private val json = Json { ignoreUnknownKeys = true }

    private var notificationChannelId: String? = null

    /**
     * The local notifications posted and not yet cleaned up.
     */
    private val notifications = ArrayList<NotificationData>()

    override var foregroundState: ForegroundState? = null

    init {
        (context.applicationContext as? Application)?.registerActivityLifecycleCallbacks(this)
    }

    fun setNotificationChannel(channelId: String) {
        logger.fine(SetServiceLog(channelId))
        notificationChannelId = channelId
    }

    fun showNotification(event: JemaEvent) {
        logger.fine(ProcessEventLog(event))
        val payload = parseNotificationPayload(event.userObject)
        if (payload == null) {
            logger.fine { NoCampaignNotificationLog().toString() }
            return
        }
        logger.fine(ReceivedNotificationLog(payload))

        // An interstitial needs a visible app; in the background the local notification stands in,
        // and a click on it opens the interstitial.
        if (payload.interstitialPayload != null && foregroundState == ForegroundState.FOREGROUND) {
            showInAppCampaign(payload)
        } else if (payload.localNotificationPayload != null && canShowLocalNotifications()) {
            showLocalNotification(payload)
        }
    }

    private fun showInAppCampaign(payload: NotificationPayload) {
        logger.fine(ShowInAppCampaignLog(payload))
        val intent = Intent(context, InterstitialActivity::class.java)
            .putExtra(CLICK_EXTRA, json.encodeToString(NotificationPayload.serializer(), payload))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    private fun canShowLocalNotifications(): Boolean {
        val notificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        logger.fine(CanShowLocalNotificationsLog(notificationsEnabled))
        return notificationsEnabled
    }

    private fun showLocalNotification(payload: NotificationPayload) {
        val local = payload.localNotificationPayload ?: return
        val campaignId = payload.campaignIdentifier
        val notificationManager = NotificationManagerCompat.from(context)
        val sound = local.soundFilePath?.let { Uri.fromFile(File(it)) }

        // A sound of its own needs a channel of its own (DismissReceiver deletes it again).
        val channelId = if (sound != null) ChannelId.channelIdFor(campaignId) else channelId()
        if (notificationManager.getNotificationChannelCompat(channelId) == null) {
            val channel = NotificationChannelCompat.Builder(channelId, NotificationManagerCompat.IMPORTANCE_HIGH)
                .setName(channelId)
            if (sound != null) {
                channel.setSound(sound, null)
            }
            notificationManager.createNotificationChannel(channel.build())
        }

        val notificationId = local.notificationIdentifier.hashCode()
        val now = System.currentTimeMillis()
        val payloadJson = json.encodeToString(NotificationPayload.serializer(), payload)
        val clickIntent = Intent(context, NotificationClickActivity::class.java)
            .putExtra(CLICK_EXTRA, payloadJson)
            .putExtra(NOTIFICATION_ID_EXTRA, notificationId)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val dismissIntent = Intent(context, DismissReceiver::class.java)
            .putExtra(DISMISS_EXTRA, DismissNotificationExtraModel(channelId, campaignId, now, local.timeout))

        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(smallIcon())
            .setContentTitle(local.title)
            .setContentText(local.message)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(
                PendingIntent.getActivity(context, notificationId, clickIntent, PENDING_INTENT_FLAGS)
            )
            .setDeleteIntent(
                PendingIntent.getBroadcast(context, notificationId, dismissIntent, PENDING_INTENT_FLAGS)
            )
        local.largeIcon?.let { BitmapFactory.decodeFile(it) }?.let { builder.setLargeIcon(it) }
        local.largeImage?.let { BitmapFactory.decodeFile(it) }?.let {
            builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(it))
        }
        sound?.let { builder.setSound(it) }
        if (local.timeout > 0L) {
            builder.setTimeoutAfter(local.timeout)
        }

        try {
            notificationManager.notify(notificationId, builder.build())
            notifications.add(NotificationData(NotificationMetadata(notificationId, campaignId, local.timeout), now))
        } catch (e: SecurityException) {
            // Notification permission withdrawn after the check above.
            logger.warning { "showLocalNotification: ${e.message}" }
        }
    }

    /**
     * A click on a local notification: its interstitial opens if it has one, else the click goes
     * to JEMA, the action's URI and the app's click handler.
     */
    fun handleIntent(intent: Intent) {
        val payloadJson = intent.getStringExtra(CLICK_EXTRA) ?: return
        val payload = json.decodeFromString(NotificationPayload.serializer(), payloadJson)
        val notificationId = intent.getIntExtra(NOTIFICATION_ID_EXTRA, 0)
        NotificationManagerCompat.from(context).cancel(notificationId)
        notifications.removeAll { it.metadata.notificationId == notificationId }

        if (payload.interstitialPayload != null) {
            showInAppCampaign(payload)
            return
        }
        JedAIJema.sendEvent(JemaUserInteractionEvent.NotificationClickedEvent(payload.campaignIdentifier))
        val action = payload.action
        val consumed = action?.let { handleUri(it) } ?: false
        NotificationClickHandlerHolder.handler?.onNotificationClickAction(consumed, action, payload.userObject)
    }

    /**
     * Opens the action as a URI; false when nothing on the device handles it.
     */
    fun handleUri(uri: String): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            logger.warning { "handleUri: no activity for $uri" }
            false
        }
    }

    /**
     * Removes the posted notifications whose timeout has passed.
     */
    fun cleanup() {
        val now = System.currentTimeMillis()
        val expired = notifications.filter {
            it.metadata.timeout > 0L && now - it.timeStamp >= it.metadata.timeout
        }
        val notificationManager = NotificationManagerCompat.from(context)
        expired.forEach { notificationManager.cancel(it.metadata.notificationId) }
        notifications.removeAll(expired.toSet())
    }

    private fun channelId(): String =
        notificationChannelId ?: throw IllegalStateException("JedAiUi notification channel is not set")

    /**
     * The app's default notification icon from its manifest meta-data, else the app's icon.
     */
    private fun smallIcon(): Int =
        appMetaData.getInt(DEFAULT_NOTIFICATION_ICON, 0).takeIf { it != 0 } ?: context.applicationInfo.icon

    private companion object {
        const val CLICK_EXTRA = "click.extra.jama_ui"
        const val DISMISS_EXTRA = "dismiss.extra.jama_ui"
        const val NOTIFICATION_ID_EXTRA = "click.extra.notification_id"
        const val DEFAULT_NOTIFICATION_ICON = "com.google.firebase.messaging.default_notification_icon"
        const val PENDING_INTENT_FLAGS = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    }
}
