/*
 * Holds a Throwable and, when invoked, returns an interval-data loading error message built from
 * its message.
 */
package com.fenronor.jedai.core.internal

internal class IntervalDataErrorMessage(private val error: Throwable) : () -> Any? {
    override fun invoke() = "Error loading interval data: " + error.message
}
