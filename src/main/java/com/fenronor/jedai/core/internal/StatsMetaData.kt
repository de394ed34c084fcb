/*
 * Holds optional stats settings as a data class with public JVM fields: a calculator, an
 * expiration timeout and a time range. The two-argument constructor leaves timeRange null.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.stats.TimeRange
import com.fenronor.jedai.core.metrics.stats.statscalculator.StatsCalculator

data class StatsMetaData internal constructor(
    @JvmField val statsCalculator: StatsCalculator?,
    @JvmField val expirationTimeout: Long?,
    @JvmField val timeRange: TimeRange?
) {
    @Suppress("unused")
    internal constructor(statsCalculator: StatsCalculator?, expirationTimeout: Long?) : this(
        statsCalculator, expirationTimeout, null
    )
}
