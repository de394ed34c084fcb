/*
 * The contract for publishing SDK messages and attaching or detaching the listeners that receive
 * them.
 */
package com.fenronor.jedai.fenronor_api.event_emitter

import com.fenronor.jedai.fenronor_api.callbacks.FenronorSdkMessageListener
import com.fenronor.jedai.fenronor_api.model.Message

interface SdkFacadeEventEmitter {
    fun onNewMessage(message: Message)
    fun removeMessageListener(listener: FenronorSdkMessageListener)
    fun setMessageListener(listener: FenronorSdkMessageListener)
}
