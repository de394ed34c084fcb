/*
 * Keeps a set of event listeners and forwards each posted campaign event to every listener, in
 * insertion order.
 */
package com.fenronor.jedai.jema.internal

import com.fenronor.jedai.jema.api.JemaEvent
import com.fenronor.jedai.jema.api.JemaEventListener

class JemaEventListenerRegistry : JemaEventHandler, JemaEventSink {
    private val listeners = mutableSetOf<JemaEventListener>()
    override fun postEvent(event : JemaEvent.CampaignEvent) {
        listeners.forEach {it.onEvent(event)}
    }

    override fun registerListener(listener : JemaEventListener) {
        listeners.remove(listener)
    }

    override fun handleEvent(event : Any) {
        // Casts the argument to a listener, throwing ClassCastException for any other type.
        listeners.add(event as JemaEventListener)
    }
}
