/*
 * Supplies the log message for an in-app campaign payload, formatting it only when invoked.
 */
package com.fenronor.jedai.ui.notifications

import com.fenronor.jedai.ui.model.NotificationPayload

internal class ShowInAppCampaignLog(private val payload: NotificationPayload) : () -> String {
    override fun invoke(): String {
        return "showInAppCampaign: payload: $payload"
    }
}
