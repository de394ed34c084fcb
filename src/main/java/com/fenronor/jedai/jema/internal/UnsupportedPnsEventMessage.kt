/*
 * Builds the error text for a push event that onPnsEvent does not handle, using the event's string
 * form.
 */
package com.fenronor.jedai.jema.internal

import com.fenronor.jedai.common.pns.PnsEvent

internal class UnsupportedPnsEventMessage(private val event: PnsEvent) : () -> String {
    override fun invoke(): String {
        return "Unsupported PnsEvent: $event"
    }
}
