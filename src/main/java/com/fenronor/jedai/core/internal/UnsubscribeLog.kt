/*
 * Lazily builds a log message naming the listener callback that unsubscribes from a timer.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.timer.TimerListener

internal class UnsubscribeLog(private val listener: TimerListener) : () -> Any? {

    override fun invoke(): Any? =
        "Unsubscribe from timer by [" + listener.timerCallbackName + "]"
}
