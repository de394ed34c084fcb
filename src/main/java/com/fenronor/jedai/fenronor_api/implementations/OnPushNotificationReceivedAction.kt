/*
 * Hands the stored push payload map to the JedAI instance; yields null when none exists.
 */
package com.fenronor.jedai.fenronor_api.implementations

import com.fenronor.jedai.core.api.JedAI

internal class OnPushNotificationReceivedAction(private val data: Map<String, String>) : (() -> Unit?) {
    override fun invoke(): Unit? = JedAI.getInstance()?.onPushNotificationReceived(data)
}
