package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.timer.TimerListener

/**
 * Builds the message describing the timer listener about to be called.
 */
internal class ListenerCallMessage(private val listener: TimerListener) : Function0<String> {
    override fun invoke(): String = "About to call listener: ${listener.timerCallbackName}"
}
