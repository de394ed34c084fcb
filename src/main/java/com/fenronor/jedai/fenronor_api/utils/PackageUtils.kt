/*
 * Helpers that map an activity string to an interaction event, and read a JSON asset into text.
 */
package com.fenronor.jedai.fenronor_api.utils

import android.content.res.AssetManager

import com.fenronor.jedai.jema.models.JemaUserInteractionEvent

import java.io.IOException
import java.io.InputStream

fun activityTypeMapper(
    activityString: String,
    campaignIdentifier: String
): JemaUserInteractionEvent? {
    // Matching is exact and case-sensitive, so "clicked" or any unlisted string returns null.
    return when (activityString) {
        "CONVERSION" -> JemaUserInteractionEvent.ConversionEvent(campaignIdentifier)
        "DISMISSED" -> JemaUserInteractionEvent.NotificationDismissedEvent(campaignIdentifier)
        "TIMEOUT" -> JemaUserInteractionEvent.NotificationTimeoutEvent(campaignIdentifier)
        "CLICKED" -> JemaUserInteractionEvent.NotificationClickedEvent(campaignIdentifier)
        "TRIGGERED" -> JemaUserInteractionEvent.AcceptedTriggeredEvent(campaignIdentifier)
        else -> null
    }
}

@Throws(IOException::class)
fun readJsonFile(assets: AssetManager, fileName: String): String {
    // The extension is added here, so "config" opens "config.json".
    val inputStream: InputStream = assets.open("$fileName.json")
    // The buffer is sized from available() and filled by a single read, then decoded as UTF-8.
    val size: Int = inputStream.available()
    val buffer = ByteArray(size)
    inputStream.read(buffer)
    inputStream.close()
    return String(buffer, Charsets.UTF_8)
}
