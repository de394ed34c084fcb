/*
 * Holds an exclude list and an ignore-include flag and renders both as labelled text when invoked.
 */
package com.fenronor.jedai.core.internal

internal class SnapshotUpdatedStatsMessage(private val excludeMetrics: List<String>, private val ignoreInclude: Boolean) : () -> Any? {
    override fun invoke() = "getSnapshotUpdatedStats: exclude metrics: $excludeMetrics, ignore include: $ignoreInclude"
}
