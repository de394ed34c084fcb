/*
 * Lazily builds a log message naming the listener callback about to unsubscribe from a timer.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.timer.TimerListener

internal class AboutToUnsubscribeLog(private val listener: TimerListener) : () -> Any? {

    override fun invoke(): Any? =
        "About to unsubscribe from timer by [" + listener.timerCallbackName + "]"
}
