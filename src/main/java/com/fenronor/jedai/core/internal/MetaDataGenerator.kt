/*
 * Value holder for a stats calculator, an expiration timeout and an optional time range, with
 * equality, hashing and text output over all three fields.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.stats.TimeRange
import com.fenronor.jedai.core.metrics.stats.statscalculator.StatsCalculator

class MetaDataGenerator @JvmOverloads constructor(
    val statsCalculator: StatsCalculator?,
    val expirationTimeout: Long?,
    val timeRange: TimeRange? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MetaDataGenerator) return false

        if (statsCalculator != other.statsCalculator) return false
        if (expirationTimeout != other.expirationTimeout) return false
        if (timeRange != other.timeRange) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a null reference returns 0, so any of the three fields may be null
        // here. The fields are combined with the usual factor 31.
        var result = statsCalculator.hashCode()
        result = 31 * result + expirationTimeout.hashCode()
        result = 31 * result + timeRange.hashCode()

        return result
    }

    override fun toString(): String {
        return "StatsMetaData(statsCalculator=$statsCalculator, expirationTimeout=$expirationTimeout, timeRange=$timeRange)"
    }
}
