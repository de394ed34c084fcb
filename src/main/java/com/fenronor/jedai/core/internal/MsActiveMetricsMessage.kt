/*
 * Wraps a collection of metric names and returns them as labelled text when invoked.
 */
package com.fenronor.jedai.core.internal

internal class MsActiveMetricsMessage(private val metrics: Collection<String>) : () -> Any? {
    override fun invoke() = "msActiveMetrics: $metrics"
}
