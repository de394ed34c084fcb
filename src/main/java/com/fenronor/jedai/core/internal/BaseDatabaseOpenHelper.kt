/*
 * Registers one integer metric and five stats with the shared ForegroundServiceState, pairing each
 * with a calculator and one day in milliseconds (86,400,000). The public registerStats drives four
 * private helpers in a fixed order, and the helpers only forward the constructor's calculators.
 * Every stat registration passes a `ForegroundServiceState$Unavailable` built around
 * Stats.Type.USER_DEFINED_INTEGER as its second argument.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.stats.MetricsType
import com.fenronor.jedai.common.stats.Stats
import com.fenronor.jedai.common.stats.TimeRange
import com.fenronor.jedai.core.metrics.stats.statscalculator.StatsCalculator
import java.util.concurrent.TimeUnit

class BaseDatabaseOpenHelper(
    private val foregroundServiceState: ForegroundServiceState,
    private val appStandbyBucketCalculator: StatsCalculator,
    private val calculator: StatsCalculator,
    private val overallMetricCalculator: StatsCalculator,
    private val storageSizeCalculator: StatsCalculator
) : DatabaseHelper {

    /**
     * Unlike the stat helpers, this goes through registerMetric with a fresh MetricDescriptor, the
     * Integer metric type and the OVERALL time range.
     */
    private fun registerOverallMetric() {
        foregroundServiceState.registerMetric(
            MetricDescriptor.create(),
            MetricsType.Integer,
            TimeRange.OVERALL,
            overallMetricCalculator,
            TimeUnit.DAYS.toMillis(1)
        )
    }

    private fun registerPartialDeployment() {
        foregroundServiceState.registerStat(
            Stats.Type.PARTIAL_DEPLOYMENT,
            `ForegroundServiceState$Unavailable`(Stats.Type.USER_DEFINED_INTEGER),
            calculator,
            TimeUnit.DAYS.toMillis(1)
        )
    }

    private fun registerAppStandbyBucket() {
        foregroundServiceState.registerStat(
            Stats.Type.APP_STANDBY_BUCKET,
            `ForegroundServiceState$Unavailable`(Stats.Type.USER_DEFINED_INTEGER),
            appStandbyBucketCalculator,
            TimeUnit.DAYS.toMillis(1)
        )
    }

    /**
     * One storageSizeCalculator instance is passed for all three storage stat types, so any state
     * it keeps is shared across the DB, deep DB and overall size registrations.
     */
    private fun registerStorageSizes() {
        foregroundServiceState.registerStat(
            Stats.Type.SDK_STORAGE_DB_SIZE_MIB,
            `ForegroundServiceState$Unavailable`(Stats.Type.USER_DEFINED_INTEGER),
            storageSizeCalculator,
            TimeUnit.DAYS.toMillis(1)
        )
        foregroundServiceState.registerStat(
            Stats.Type.SDK_STORAGE_DEEP_DB_SIZE_MIB,
            `ForegroundServiceState$Unavailable`(Stats.Type.USER_DEFINED_INTEGER),
            storageSizeCalculator,
            TimeUnit.DAYS.toMillis(1)
        )
        foregroundServiceState.registerStat(
            Stats.Type.SDK_STORAGE_OVERALL_SIZE_MIB,
            `ForegroundServiceState$Unavailable`(Stats.Type.USER_DEFINED_INTEGER),
            storageSizeCalculator,
            TimeUnit.DAYS.toMillis(1)
        )
    }

    /**
     * Calls run partial deployment, standby bucket, overall metric, then storage sizes; calling
     * this twice makes all six registration calls again.
     */
    override fun registerStats() {
        registerPartialDeployment()
        registerAppStandbyBucket()
        registerOverallMetric()
        registerStorageSizes()
    }
}
