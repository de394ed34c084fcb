package com.fenronor.jedai.common.timer

/**
 * Called on each pulse of the SDK timer it is registered with; the name identifies the listener in
 * the timer's logs.
 */
interface TimerListener {
    val timerCallbackName: String

    fun pulse()
}
