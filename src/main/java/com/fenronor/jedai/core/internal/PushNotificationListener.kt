/*
 * The receiver publishes each manifest to the source, then posts it to every registered listener
 * through that listener's handler.
 */
package com.fenronor.jedai.core.internal

class PushNotificationListener(
    source: EventSource,
) : ListenerRegistry<MessageReceiver>(source) {

    val receiver: MessageReceiver = MessageReceiver { manifest ->
        source.publish(manifest)
        listeners0.forEach { entry ->
            entry.handler.post { entry.receiver.onReceive(manifest) }
        }
    }

    override fun listener(): MessageReceiver = receiver
}
