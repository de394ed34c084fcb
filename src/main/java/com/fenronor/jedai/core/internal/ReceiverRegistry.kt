package com.fenronor.jedai.core.internal

/**
 * Receiver-specific [ListenerRegistry] for receiver change events.
 *
 * Extends [ListenerRegistry] with receiver-specific event types ([ChangeEvent],
 * [ChangeListener]) and event origin ([EventSource]).
 *
 * The internal listener dispatches to the actual subscribers via [notifyChange][ReceiverRegistry.Companion.notifyChange].
 */
internal class ReceiverRegistry(
    source: EventSource
) : ListenerRegistry<ChangeEvent, ChangeListener>(source) {

    private val changeListener = ChangeListener { event -> notifyChange(source, this, event) }

    override val listener: ChangeListener get() = changeListener

    companion object {
        /** Delivers [event] to a single [subscriber]. */
        private fun notifySubscriber(
            subscriber: ComparableHandlerEntry<ChangeListener>,
            event: ChangeEvent
        ) {
            subscriber.listener.onChange(event)
        }

        /** Records [event] in [source] and posts it to every subscriber in [registry]. */
        private fun notifyChange(source: EventSource, registry: ReceiverRegistry, event: ChangeEvent) {
            source.record(event)
            for (subscriber in registry.listeners) {
                subscriber.handler.post { notifySubscriber(subscriber, event) }
            }
        }
    }
}
