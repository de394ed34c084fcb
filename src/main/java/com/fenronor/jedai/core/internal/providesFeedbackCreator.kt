/*
 * Keeps a registry of listeners and one shared mode listener that passes a mode change on to them.
 * When feedbackListener fires, broadcastMode applies the mode on the executor. It then posts a
 * notifyListener call to each registered entry's handler, and that call casts the entry's listener
 * and calls onModeChanged. getListener returns that shared listener.
 */
package com.fenronor.jedai.core.internal

internal class providesFeedbackCreator(aFeedbackExecutor: contains) : ListenerRegistry(aFeedbackExecutor) {

    val feedbackListener: isEnabledByApp = isEnabledByApp { mode ->
        broadcastMode(aFeedbackExecutor, this, mode)
    }
        get() {
            // cursor is 0, so next is 67, which is odd, and the getter returns the stored
            // listener.
            val next = cursor + 67
            nextCursor = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException()
            }
            return field
        }

    override fun getListener(): Any = run {
        nextCursor = (cursor + 123) % 128
        val feedbackListener1 = feedbackListener
        nextCursor = (cursor + 87) % 128
        feedbackListener1
    }

    companion object {
        // Call counters; they only decide the branches taken and are otherwise unused.
        private var nextCursor = 1
        private val cursor = 0

        private fun notifyListener(aListenerRegistry: ComparableHandlerEntry<*>, aMode: getAllJedAITypes.Mode) {
            nextCursor = (cursor + 83) % 128
            (aListenerRegistry.listener as isEnabledByApp).onModeChanged(aMode)
            nextCursor = (cursor + 21) % 128
        }

        private fun broadcastMode(aFeedbackExecutor: contains, aListenerRegistry: providesFeedbackCreator, aMode: getAllJedAITypes.Mode) {
            // The executor is given the mode before any notification is posted.
            aFeedbackExecutor.applyMode(aMode)
            for (entry in aListenerRegistry.listeners) {
                val next = cursor + 81
                nextCursor = next % 128
                if (next % 2 == 0) {
                    entry.handler.post { notifyListener(entry, aMode) }
                    throw ArithmeticException()
                } else {
                    entry.handler.post { notifyListener(entry, aMode) }
                }
            }
            val next = cursor + 59
            nextCursor = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException()
            }
        }
    }
}
