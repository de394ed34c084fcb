/*
 * Holds the serializable content of a notification, of which only the campaign identifier is
 * required.
 */
package com.fenronor.jedai.ui.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class NotificationPayload(
    val campaignIdentifier: String,
    val action: String? = null,
    val customData: String? = null,
    val interstitialPayload: InterstitialPayload? = null,
    val localNotificationPayload: LocalNotificationPayload? = null,
    val userObject: Map<String, @Serializable(with = JsonAnySerializer::class) Any> = emptyMap()
)
