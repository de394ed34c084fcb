package com.fenronor.jedai.core.metrics.report

import com.fenronor.jedai.common.stats.TimeRange
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe

/**
 * Custom micro-segments (stats the host or a script defines by name) that the SDK keeps per time
 * range. A name counts as kept per range when the SDK holds a value for it under a time range.
 */
object CmsWithTimeRanges {

    /**
     * The time ranges under which the SDK holds a value for the custom stat [name], in enum order.
     */
    fun getTimeRanges(name: String): List<TimeRange> = TimeRange.values().filter { timeRange ->
        JedAIApiWrapperThreadSafe.getInstance().getStats(name, null, null, timeRange) != null
    }

    fun getHasTimeRange(name: String): Boolean = getTimeRanges(name).isNotEmpty()
}
