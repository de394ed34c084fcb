/*
 * Returns the fixed text "obtainEventStream:", with no call data attached.
 */
package com.fenronor.jedai.fenronor_api.implementations

internal object ObtainEventStreamMessage : (() -> String) {
    override fun invoke(): String = "obtainEventStream:"
}
