/*
 * Queries JedAI for stats by name, two optional indexes and an optional time range, and passes all
 * of them through unchanged.
 */
package com.fenronor.jedai.fenronor_api.implementations

import com.fenronor.jedai.common.stats.Stats
import com.fenronor.jedai.common.stats.TimeRange
import com.fenronor.jedai.core.api.JedAI

internal class GetStatsAction(private val name: String, private val index1: String?, private val index2: String?, private val timeRange: TimeRange?) : () -> Stats? {
    override fun invoke():Stats? {
        // Null comes back when no instance exists or when getStats itself returns null.
        return JedAI.getInstance()?.getStats(name, index1, index2, timeRange)
    }
}
