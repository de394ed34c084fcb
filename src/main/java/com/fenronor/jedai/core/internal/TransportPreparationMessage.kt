/*
 * Wraps a preparation in a lambda that produces its description on invocation.
 */
package com.fenronor.jedai.core.internal

private class TransportPreparationMessage(private val count: TransportationPreparation) : () -> Any {
    override fun invoke(): Any {
        return "Transportation preparation: $count"
    }

}
