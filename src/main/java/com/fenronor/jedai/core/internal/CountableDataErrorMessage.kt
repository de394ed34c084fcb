/*
 * Holds a Throwable and, when invoked, returns a countable-data loading error message built from
 * its message.
 */
package com.fenronor.jedai.core.internal

internal class CountableDataErrorMessage(private val error: Throwable) : () -> Any? {
    override fun invoke() = "Error loading countable data: " + error.message
}
