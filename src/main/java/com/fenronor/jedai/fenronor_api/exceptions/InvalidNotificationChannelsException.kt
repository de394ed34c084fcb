/*
 * Throwable, not an Exception, whose fixed message says which notification channel ids the config
 * asset must set.
 */
package com.fenronor.jedai.fenronor_api.exceptions

internal class InvalidNotificationChannelsException : Throwable() {
    override val message: String
        get() = "No notification channels has been specified.\nMake sure you've set both notificationChannelId and foregroundChannelId notification channels in android/app/src/main/assets/fenronor_config.json"
}
