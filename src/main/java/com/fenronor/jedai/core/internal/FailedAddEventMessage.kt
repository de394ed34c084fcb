/*
 * Lazily builds a log line from a fixed failure label and the throwable's message.
 */
package com.fenronor.jedai.core.internal

import unnamed.MiscUtils

internal class FailedAddEventMessage(private val e: Throwable) : () -> Any? {
    override fun invoke(): String = MiscUtils.concatTwo("Failed to add event to file ", e.message)
}
