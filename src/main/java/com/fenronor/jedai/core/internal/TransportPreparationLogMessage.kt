/*
 * Defers building the "Transportation preparation" text until the lambda is invoked.
 */
package com.fenronor.jedai.core.internal

private class TransportPreparationLogMessage(private val count: TransportationPreparation) : () -> Any {
    override fun invoke(): Any {
        return "Transportation preparation: $count"
    }

}
