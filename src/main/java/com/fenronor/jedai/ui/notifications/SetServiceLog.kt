/*
 * Supplies the log message naming the notification channel id, built only when invoked.
 */
package com.fenronor.jedai.ui.notifications

internal class SetServiceLog(private val notificationChannelId: String) : () -> String {
    override fun invoke(): String {
        return "setService: notificationChannelId: $notificationChannelId"
    }
}
