/*
 * Lazily builds a log line naming an application event, formatted only when invoked.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.ApplicationEvent

internal class ApplicationEventMessage(private val event: ApplicationEvent) : () -> Any? {
    override fun invoke(): String = "onApiEvent: $event"
}
