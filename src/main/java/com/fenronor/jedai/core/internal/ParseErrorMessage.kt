/*
 * Wraps a parse failure as a lazily built log message.
 */
package com.fenronor.jedai.core.internal

internal class ParseErrorMessage(private val error: Throwable) : () -> Any {
    override fun invoke(): Any = "${"Error parsing remote message: "}${error.message}"
}
