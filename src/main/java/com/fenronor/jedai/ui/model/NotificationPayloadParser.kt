/*
 * Builds a NotificationPayload from a campaign's user object map. It returns null when the
 * "notification" entry is missing, is not a map, or is empty. From that same map it reads three
 * parts independently: an optional local notification, an optional interstitial that depends on
 * the campaign identifier, and an action taken from the notification's "user_object". A part that
 * fails its own checks becomes null without failing the whole payload. The full user object, minus
 * null values, is kept alongside.
 */
package com.fenronor.jedai.ui.model

/**
 * Converts the user object map into a NotificationPayload object.
 * Returns null if the map carries no notification.
 */
internal fun parseNotificationPayload(userObject: Map<String, Any?>): NotificationPayload? {
    // A missing or non-map "notification" entry falls back to an empty map, so both cases take the
    // early null return below.
    val notificationMap = userObject["notification"] as? Map<*, *> ?: hashMapOf<String, Any>()
    if (notificationMap.isEmpty()) {
        return null
    }

    val localPayload = run {
        val localNotification = userObject["notification"] as? Map<*, *> ?: hashMapOf<String, Any>()
        val isNil = localNotification.isEmpty()
        if (isNil) {
            // return@run leaves only this block, so localPayload becomes null while parsing of the
            // other parts goes on.
            return@run null
        }
        val campaignIdentifier = userObject["campaign_identifier"] as String?
        val notificationIdentifier = userObject["notification_identifier"] as String?
        val title = localNotification["title"] as? String ?: ""
        val body = localNotification["message"] as? String ?: ""

        // A local notification needs a non-empty title and message plus both identifiers; missing
        // any one of them drops only the local part.
        if (
            body.isEmpty() || title.isEmpty()
            || campaignIdentifier.isNullOrEmpty() || notificationIdentifier.isNullOrEmpty()
        ) {
            return@run null
        }

        // The timeout is read only when it is boxed as a Long, so an Int value yields null here.
        // It is taken as seconds and scaled below: 5 becomes 5000, and an absent value becomes 0.
        val timeout = localNotification["timeout"] as? Long
        val imgExpand = (localNotification["images"] as? Map<*, *>)?.get("expand_img.png") as? String
        val imgLargeIcon = (localNotification["images"] as? Map<*, *>)?.get("large_icon.png") as? String
        val soundName = localNotification["sound"] as? String

        LocalNotificationPayload(
            notificationIdentifier = notificationIdentifier,
            title = title,
            message = body,
            largeIcon = imgLargeIcon,
            largeImage = imgExpand,
            soundFilePath = soundName,
            timeout = if (timeout != null) (timeout * 1000L) else 0L
        )
    }

    // The interstitial depends only on campaign_identifier being present; a non-String value there
    // makes this cast throw.
    val interstitialCampaignIdentifier = userObject["campaign_identifier"] as String?
    val interstitialPayload = if (interstitialCampaignIdentifier != null) {
        val richContent = userObject["notification"] as? Map<*, *> ?: hashMapOf<String, Any>()
        val userObject0 = richContent["user_object"] as? Map<*, *> ?: hashMapOf<String, Any>()
        val images = richContent["images"] as? Map<*, *> ?: hashMapOf<String, Any>()

        // The image entry names a key in the notification's "images" map. For example,
        // "interstitial_view.image" = "bg" looks up images["bg"] for the URL, and with no URL
        // there is no interstitial.
        val imageName = userObject0["interstitial_view.image"] as? String
        val imgActualUrl = imageName?.let { images[it] } as? String

        if (imgActualUrl != null) {
            val backgroundColor = userObject0["interstitial_view.tint_color"] as? String
            val autoClose = userObject0["interstitial_view.auto_close_timeout"] as? String
            // Timeouts arrive as strings of whole seconds, so "3" gives 3000; a string that is not
            // a number makes toLong throw.
            val autoCloseDelay: Long? = autoClose?.toLong()?.times(1000)

            val skip = userObject0["interstitial_view.skip_timeout"] as? String
            val skipDelay: Long? = skip?.toLong()?.times(1000)

            // With neither timeout set, the constructor is called without them, so the parameters'
            // default values apply.
            if (autoCloseDelay == null && skipDelay == null)
                InterstitialPayload(
                    campaignIdentifier = interstitialCampaignIdentifier,
                    image = imgActualUrl,
                    tintColor = backgroundColor
                )
            else
                InterstitialPayload(
                    campaignIdentifier = interstitialCampaignIdentifier,
                    image = imgActualUrl,
                    tintColor = backgroundColor,
                    autoCloseTimeout = autoCloseDelay,
                    skipTimeout = skipDelay
                )
        } else {
            null
        }
    } else {
        null
    }

    val customData = (notificationMap["user_object"] as? Map<*, *> ?: hashMapOf<String, Any>())

    // The first match wins: "interstitial_view.action", then "action", then "link_url"; a value
    // that is not a String is skipped.
    val actionPayload = (customData["interstitial_view.action"] as? String)
        ?: (customData["action"] as? String)
        ?: (customData["link_url"] as? String)

    val notificationPayload = NotificationPayload(
        campaignIdentifier = userObject["campaign_identifier"] as String? ?: "",
        action = actionPayload,
        customData = customData["custom_data"] as? String ?: "",
        interstitialPayload = interstitialPayload,
        localNotificationPayload = localPayload,
        // Null values have no JSON form in the payload's map, so they are dropped.
        userObject = userObject.filterValues { it != null }.mapValues { it.value!! },
    )

    return notificationPayload
}
