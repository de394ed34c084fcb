package com.fenronor.jedai.fenronor_api.implementations

/**
 * Label text only, with no colon; OnPushNotificationReceivedAction forwards the payload.
 */
internal object OnPushNotificationReceivedMessage : (() -> String) {
    override fun invoke(): String = "onPushNotificationReceived"
}
