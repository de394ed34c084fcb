/*
 * Supplies a fixed log message announcing registration of an event listener.
 */
package com.fenronor.jedai.jema.internal

internal object AppSessionListenerLog : () -> String {
    override fun invoke(): String = "about to register event listener: [AppSessionEvent]"
}
