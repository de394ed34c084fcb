/*
 * A function object that forwards each process event it is invoked with to the monitor's
 * onProcessEvent.
 */
package com.fenronor.jedai.core.internal

internal class LogVersionAction(
    private val monitor: ProcessLifecycleMonitor
) : (ProcessEvents.Event) -> Unit {
    override fun invoke(event: ProcessEvents.Event) {
        monitor.onProcessEvent(event)
    }
}
