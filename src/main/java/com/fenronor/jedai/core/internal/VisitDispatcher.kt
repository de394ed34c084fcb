/*
 * Routes events from three handlers through PendingQueue into LongListScheduler: each event is
 * logged and queued on receipt, then logged again and scheduled when the queue runs it.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.core.logger.JedAILogger

/**
 * Registers event handlers with [factory] on [start] and removes them on [stop].
 * Every received event is queued and then passed to [scheduler].
 */
internal class VisitDispatcher(
    private val factory: ClientFactory,
    private val scheduler: LongListScheduler,
    private val queue: PendingQueue
) : Salt {
    /**
     * Size events use attachListener, the others addListener; stop must undo each with the
     * matching removeListener or detachListener.
     */
    override fun start() {
        factory.addListener(setVersionHandler)
        factory.attachListener(sizeHandler)
        factory.addListener(manifestHandler)
    }

    override fun stop() {
        factory.removeListener(setVersionHandler)
        factory.detachListener(sizeHandler)
        factory.removeListener(manifestHandler)
    }

    private fun dispatchEvent(eventTypes: EventTypes) {
        logger.fine { "Event $eventTypes start processing on thread[${Thread.currentThread().name}];" }
        scheduler.schedule(eventTypes)
    }

    private fun receiveEvent(eventTypes: EventTypes) {
        logger.fine { "Event $eventTypes Received on thread[${Thread.currentThread().name}];" }
        // Deferring dispatch in a lambda keeps scheduling out of the receiving call.
        queue.enqueue({ dispatchEvent(eventTypes) }, false)
    }

    private val logger = JedAILogger.getLogger(VisitDispatcher::class.java)
    /**
     * All three handlers share this single receiving path.
     */
    private val setVersionHandler = SetVersionHandler { receiveEvent(it) }
    private val sizeHandler = SizeHandler { receiveEvent(it) }
    private val manifestHandler = ManifestHandler { receiveEvent(it) }
}
