/*
 * Wraps a collection of active metric names and returns them as labelled text when invoked.
 */
package com.fenronor.jedai.core.internal

internal class SnapshotActiveMetricsMessage(private val activeMetrics: Collection<String>) : () -> Any? {
    override fun invoke() = "snapshotActiveMetrics: $activeMetrics"
}
