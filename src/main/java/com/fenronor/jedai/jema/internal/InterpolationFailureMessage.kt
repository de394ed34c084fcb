/*
 * Produces the log text for a failed interpolation, naming the input and the exception message,
 * only when invoked.
 */
package com.fenronor.jedai.jema.internal

internal class InterpolationFailureMessage(
    private val source: String,
    private val error: Exception
) : () -> String {
    override fun invoke(): String =
        "String interpolation failed for $source. ${error.message}"
}
