/*
 * Supplies a fixed log line announcing that the visitEvent listener is about to be registered.
 */
package com.fenronor.jedai.jema.internal

internal object VisitEventRegistrationLog : () -> String {
    override fun invoke() = "about to register event listener: [visitEvent]"
}
