/*
 * Supplies the log message for an event, formatting the event only when invoked.
 */
package com.fenronor.jedai.ui.notifications

import com.fenronor.jedai.jema.api.JemaEvent

internal class ProcessEventLog(private val event: JemaEvent) : () -> String {
    override fun invoke(): String {
        return "processEvent: $event"
    }
}
