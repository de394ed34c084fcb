/*
 * Keeps a set of lambda event listeners and fans each event out to all of them. Listeners are
 * called synchronously on the caller's thread.
 */
package com.fenronor.jedai.lambda.internal

import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.lambda.api.LambdaEvent
import com.fenronor.jedai.lambda.api.LambdaEventListener

class LambdaListenerHelper {
    private val logger = JedAILogger.getLogger("com.fenronor.jedai.lambda.common.LambdaListenerHelper")
    /**
     * A HashSet means a listener added twice is stored, and notified, once. This relies on the
     * listener's equals and hashCode. Notification order is unspecified.
     */
    private val listeners = HashSet<LambdaEventListener>()

    fun addListener(listener: LambdaEventListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: LambdaEventListener) {
        listeners.remove(listener)
    }

    fun notifyListeners(event: LambdaEvent) {
        val nListeners = listeners.size
        logger.info("notifying lambda event $event to LambdaEventListeners, there are $nListeners listeners")
        // Listeners run one after another. A listener that throws stops the remaining ones from
        // being notified.
        listeners.forEach {
            it.onLambdaEvent(event)
        }
    }
}
