/*
 * Builds the log line reporting whether notifications are enabled, only when the function is
 * invoked.
 */
package com.fenronor.jedai.ui.notifications

internal class CanShowLocalNotificationsLog(private val notificationsEnabled: Boolean) : () -> String {
    override fun invoke(): String {
        return "canShowLocalNotifications: notificationsEnabled: $notificationsEnabled"
    }
}
