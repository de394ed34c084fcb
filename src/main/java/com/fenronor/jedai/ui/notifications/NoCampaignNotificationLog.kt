/*
 * Supplies the log message for a campaign that carries no notification, built only when invoked.
 */
package com.fenronor.jedai.ui.notifications

internal object NoCampaignNotificationLog : () -> Any {
    override fun invoke(): Any {
        return "handleCampaignNotification: no notification detected.. (Analytical campaign)"
    }
}
