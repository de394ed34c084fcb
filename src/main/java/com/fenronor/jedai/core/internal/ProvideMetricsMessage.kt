/*
 * Wraps a list of metric names and returns text giving their count and the names when invoked.
 */
package com.fenronor.jedai.core.internal

internal class ProvideMetricsMessage(private val metrics: List<String>) : () -> Any? {
    override fun invoke() = "provide: ${metrics.size} metrics: $metrics"
}
