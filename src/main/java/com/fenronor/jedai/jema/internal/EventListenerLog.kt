/*
 * Supplies a fixed log message announcing event listener registration.
 */
package com.fenronor.jedai.jema.internal

internal object EventListenerLog : () -> Any {
    override fun invoke() = "about to register event listener: [AppEvent]"
}
