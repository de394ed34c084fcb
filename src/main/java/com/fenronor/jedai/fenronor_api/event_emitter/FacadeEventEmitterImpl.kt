/*
 * Delivers SDK messages to registered listeners and holds them in a queue while no listener is
 * attached. onNewMessage either queues a message or fans it out to the listeners.
 * setMessageListener adds a listener and, if messages are waiting, sends every queued message to
 * all current listeners, then empties the queue. The queue's own lock guards both enqueue and
 * flush.
 */
package com.fenronor.jedai.fenronor_api.event_emitter

import com.fenronor.jedai.fenronor_api.callbacks.FenronorSdkMessageListener
import com.fenronor.jedai.fenronor_api.model.Message
import com.fenronor.jedai.core.logger.JedAILogger

import java.util.Collections
import java.util.LinkedList
import java.util.concurrent.CopyOnWriteArraySet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FacadeEventEmitterImpl : SdkFacadeEventEmitter {

    private val sLogger: JedAILogger by lazy {
        JedAILogger.getLogger(FacadeEventEmitterImpl::class.java)
    }

    /**
     * Adding a listener twice keeps one entry. Iteration runs over a snapshot, so adding or
     * removing during notification does not throw.
     */
    val subscribers: CopyOnWriteArraySet<FenronorSdkMessageListener> = CopyOnWriteArraySet()
    private val pendingEventsQueue = Collections.synchronizedList(LinkedList<Message>())

    private fun enqueueEventMessage(message: Message) {
        synchronized(pendingEventsQueue) {
            pendingEventsQueue.add(message)
        }
    }

    private fun flushPendingEventsQueue() {
        synchronized(pendingEventsQueue) {
            // With two queued messages and one new listener, that listener receives both, in queue
            // order, and the queue ends empty.
            pendingEventsQueue.forEach { notifySubscribers(it) }
            pendingEventsQueue.clear()
        }
    }

    private fun notifySubscribers(message: Message) {
        sLogger.info { "notifySubscribers: There are ${subscribers.size} subscribers" }
        // Each listener call is launched on the Main dispatcher, so the caller returns before any
        // listener runs.
        subscribers.forEach { listener ->
            CoroutineScope(Dispatchers.Main).launch { listener.onNewMessage(message) }
        }
    }

    override fun onNewMessage(message: Message) {
        sLogger.info { "emitEvent: $message" }
        // Checking for subscribers and enqueuing under the queue lock keeps an enqueue from
        // interleaving with a flush in progress.
        synchronized(pendingEventsQueue) {
            if (subscribers.isEmpty()) {
                sLogger.info { "emitEvent: no subscribers, put event in pendingEventQueue" }
                enqueueEventMessage(message)
                return
            }
        }

        notifySubscribers(message)
    }

    /**
     * Removing an absent listener does nothing. Once none are left, later messages are queued
     * again.
     */
    override fun removeMessageListener(listener: FenronorSdkMessageListener) {
        subscribers.remove(listener)
        sLogger.info { "removeMessageListener: there are ${subscribers.size} listeners attached" }
    }

    override fun setMessageListener(listener: FenronorSdkMessageListener) {
        sLogger.info { "setMessageListener: " }
        subscribers.add(listener)
        sLogger.info { "setMessageListener: $listener there are ${subscribers.size} listeners" }

        // notify subscribers of any event that may present in pendingEventQueue
        if (pendingEventsQueue.isNotEmpty()) {
            sLogger.info { "pendingEventQueue not empty, notifying subscribers and flushing queue" }
            flushPendingEventsQueue()
        }
    }
}
