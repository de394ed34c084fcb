package com.fenronor.jedai.jema.internal

/**
 * Builds the message only when the logger invokes it.
 */
private class MicrosegmentsLog(private val microsegments: ArrayList<Microsegment>) : () -> String {
    override fun invoke(): String {
        return "About to add the following microsegments: $microsegments"
    }
}
