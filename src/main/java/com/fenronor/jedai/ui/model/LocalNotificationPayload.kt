package com.fenronor.jedai.ui.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Payload of a local notification
 * @param notificationIdentifier The unique id of the notification
 * @param title The title of the notification
 * @param message The description of the notification
 * @param largeIcon The icon of the local notification
 * @param largeImage The image to display together with the local notification
 * @param soundFilePath The file path of the sound to play with the local notification
 * @param timeout The local notification timeout
 */
@Serializable
@Keep
data class LocalNotificationPayload(
    val notificationIdentifier: String,
    val title: String,
    val message: String,
    val largeIcon: String? = null,
    val largeImage: String? = null,
    val soundFilePath: String? = null,
    val timeout: Long = 0
)
