/*
 * Declares a single-method interface, so a Kotlin lambda can serve as the listener.
 */
package com.fenronor.jedai.fenronor_api.callbacks

import com.fenronor.jedai.fenronor_api.model.Message

/**
 * Callback for new messages.
 */
public fun interface FenronorSdkMessageListener {
    public fun onNewMessage(message: Message)
}
