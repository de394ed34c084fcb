package com.fenronor.jedai.fenronor_api.implementations

/**
 * Label text only, with no colon; the Received2 class forwards the payload.
 */
internal object FenronorActiveImplOnPushNotificationReceived1 : (() -> String) {
    override fun invoke(): String = "onPushNotificationReceived"
}
