/*
 * Builds the list of statistics for the selected microsegment groups, then appends custom
 * statistics that were not already collected. fetchData walks predefinedOrder and takes the first
 * option whose group matches. For each stat type it calls getAllStats, which picks an indexed or a
 * plain query and runs it once per resolved time range. Every query goes through the shared
 * JedAIApiWrapperThreadSafe instance. On the predefined path, storage-full errors are logged and
 * skipped, so the other ranges and types still load.
 */
package com.fenronor.jedai.debugging.microsegments.model

import android.database.sqlite.SQLiteFullException
import com.fenronor.jedai.common.stats.MicrosegmentGroup
import com.fenronor.jedai.common.stats.Stats
import com.fenronor.jedai.common.stats.TimeRange
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe
import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.core.metrics.report.CmsWithTimeRanges
import com.fenronor.jedai.debugging.microsegments.room.MicrosegmentGroupOption

class MicrosegmentsRepoImpl : MicrosegmentsRepo {

    private val logger = JedAILogger.getLogger(MicrosegmentsRepoImpl::class.java)
    /**
     * Fixes the output order: groups and their types come out in this sequence whatever the order
     * of the options passed to fetchData, and a group with no matching option contributes nothing.
     */
    private val predefinedOrder = listOf(
        MicrosegmentGroupTypes(
            MicrosegmentGroup.DRIVING_STATS,
            listOf(
                Stats.Type.DRIVING_DISTANCE,
                Stats.Type.DRIVING_EVENTS,
                Stats.Type.DRIVING_AVG_SPEED,
                Stats.Type.DRIVING_TIME
            )
        ),
        MicrosegmentGroupTypes(
            MicrosegmentGroup.FLIGHTS,
            listOf(
                Stats.Type.FLIGHTS_DOMESTIC,
                Stats.Type.FLIGHTS_INTERNATIONAL,
                Stats.Type.DAYS_ABROAD
            )
        ),
        MicrosegmentGroupTypes(
            MicrosegmentGroup.PHYSICAL_ACTIVITIES,
            listOf(
                Stats.Type.PHYSICAL_ACTIVITIES,
                Stats.Type.PHYSICAL_ACTIVITY_DURATION
            )
        ),
        MicrosegmentGroupTypes(
            MicrosegmentGroup.PHYSICAL_EXERCISES,
            listOf(
                Stats.Type.PHYSICAL_EXERCISE_TOTAL_DAYS_COUNT,
                Stats.Type.PHYSICAL_EXERCISE_DURATION,
                Stats.Type.PHYSICAL_EXERCISE_TYPICAL_DURATION,
                Stats.Type.PHYSICAL_EXERCISE_DAYS_TYPICAL_FREQUENCY
            )
        ),
        MicrosegmentGroupTypes(
            MicrosegmentGroup.APPLICATION,
            listOf(
                Stats.Type.APP_SESSIONS,
                Stats.Type.APP_SESSION_DURATION,
                Stats.Type.APP_SESSION_DAYS,
                Stats.Type.APP_SESSION_TYPICAL_DURATION,
                Stats.Type.APP_SESSION_DAYS_TYPICAL_FREQUENCY,
                Stats.Type.APP_SESSION_LAST_DATE,
                Stats.Type.APP_SESSION_TYPICAL_FREQUENCY
            )
        ),
        MicrosegmentGroupTypes(
            MicrosegmentGroup.BRANDS,
            listOf(
                Stats.Type.BRAND_FIRST_VISIT_DATE,
                Stats.Type.BRAND_LAST_VISIT_DATE,
                Stats.Type.BRAND_VISIT_DURATION,
                Stats.Type.BRAND_VISIT_TYPICAL_FREQUENCY,
                Stats.Type.BRAND_VISIT_TYPICAL_DURATION,
                Stats.Type.BRAND_VISITS
            )
        ),
        MicrosegmentGroupTypes(
            MicrosegmentGroup.POI_VISITS,
            listOf(
                Stats.Type.POI_VISITS,
                Stats.Type.POI_VISIT_DURATION,
                Stats.Type.POI_VISIT_TYPICAL_FREQUENCY,
                Stats.Type.POI_VISIT_TYPICAL_DURATION,
                Stats.Type.POI_FIRST_VISIT_DATE,
                Stats.Type.POI_LAST_VISIT_DATE
            )
        ),
        MicrosegmentGroupTypes(
            MicrosegmentGroup.TYPICAL_STEPS_PER_DAY,
            listOf(
                Stats.Type.STEPS_AVG_PER_WEEKDAY,
                Stats.Type.STEPS_COUNT
            )
        ),
        MicrosegmentGroupTypes(
            MicrosegmentGroup.SOCIALITE_1,
            listOf(
                Stats.Type.SOCIAL_ACTIVITY_AVG_DAYS_PER_CALENDAR_WEEK
            )
        ),
        MicrosegmentGroupTypes(
            MicrosegmentGroup.COMMUTING,
            listOf(
                Stats.Type.USUALLY_LEAVE_HOME_TO_WORK,
                Stats.Type.USUALLY_ENTER_WORK,
                Stats.Type.USUALLY_LEAVE_WORK,
                Stats.Type.USUALLY_ENTER_HOME_AFTER_WORK,
                Stats.Type.HOME_TO_WORK_COMMUTE_TIME,
                Stats.Type.WORK_TO_HOME_COMMUTE_TIME,
                Stats.Type.COMMUTE_DISTANCE
            )
        ),
        MicrosegmentGroupTypes(
            MicrosegmentGroup.RIDES,
            listOf(
                Stats.Type.RIDE_DURATION,
                Stats.Type.RIDE_EVENTS,
                Stats.Type.RIDE_DISTANCE,
                Stats.Type.RIDE_TYPICAL_DURATION,
                Stats.Type.RIDE_TYPICAL_FREQUENCY,
                Stats.Type.RIDE_DAYS_TYPICAL_FREQUENCY,
                Stats.Type.RIDE_TYPICAL_DISTANCE,
            )
        ),
        MicrosegmentGroupTypes(
            MicrosegmentGroup.JEMA_EVENTS,
            listOf(
                Stats.Type.JEMA_EVENTS
            )
        ),
        MicrosegmentGroupTypes(
            MicrosegmentGroup.DEEP,
            listOf(
                Stats.Type.PARTIAL_DEPLOYMENT,
                Stats.Type.APP_STANDBY_BUCKET,
                Stats.Type.SDK_STORAGE_DB_SIZE_MIB,
                Stats.Type.SDK_STORAGE_DEEP_DB_SIZE_MIB,
                Stats.Type.SDK_STORAGE_OVERALL_SIZE_MIB,
            )
        )
    )

    /**
     * Appends every non-null Stats from the per-index map returned for one type and range; a null
     * map adds nothing.
     */
    private fun addIndexedStats(
        collector: ArrayList<Stats>,
        type: Stats.Type,
        timeRange: TimeRange,
        requestTime: Long
    ) {
        try {
            val stats =
                JedAIApiWrapperThreadSafe.getInstance().getAllStatsWithIndexes(type, timeRange, requestTime)
            stats?.values?.forEach {stats ->
                stats?.let { collector.add(stats) }
            }
        } catch (e: SQLiteFullException) {
            // A storage-full error is logged and swallowed, so this range contributes nothing and
            // the caller's loop moves on to the next range.
            logger.error { "Strange SQL exception $e" }
        }
    }

    /**
     * Appends at most one Stats for one type and range; index1 and index2 default to null, and no
     * caller in this file passes them.
     */
    private fun addStats(
        collector: ArrayList<Stats>,
        type: Stats.Type,
        timeRange: TimeRange,
        requestTime: Long,
        index1 : String? = null,
        index2 : String? = null
    ) {
        try {
            val stats = JedAIApiWrapperThreadSafe.getInstance().getStats(
                type, index1, index2, timeRange, requestTime
            )
            stats?.let { collector.add(stats) }
        } catch (e: SQLiteFullException) {
            logger.error { "Strange SQL exception $e" }
        }
    }

    // Falls back to the type's default range when it only supports one or none were selected
    private fun getCorrectTimeRanges(type: Stats.Type, timeRanges: List<TimeRange>?): List<TimeRange> {
        // For example, a single-range type given [A, B] still yields only its default range, while
        // a multi-range type given [A, B] yields both, with one query for each.
        return if (type.hasSingleTimeRange() || timeRanges.isNullOrEmpty()) {
            listOf(type.defaultTimeRange)
        } else {
            timeRanges
        }
    }

    /**
     * Issues one query per range registered for this custom name, passing 0 as the request time.
     */
    private fun getCustomStatsWithTimeRange(statsName: String) : List<Stats>{
        return CmsWithTimeRanges.getTimeRanges(statsName).map { timeRange ->
            JedAIApiWrapperThreadSafe.getInstance().getStats(statsName, null, null, timeRange, 0)
        }
    }

    /**
     * Collects the indexed results for every resolved range into one list, in range order.
     */
    private fun getIndexedStats(type: Stats.Type, timeRanges: List<TimeRange>?, requestTime: Long): ArrayList<Stats> {
        val stats = arrayListOf<Stats>()
        getCorrectTimeRanges(type, timeRanges).forEach { timeRange ->
            addIndexedStats(stats, type, timeRange, requestTime)
        }
        return stats
    }

    /**
     * Works like getIndexedStats but runs one unindexed query per resolved range, so the result
     * has at most one entry per range.
     */
    private fun getStats(type: Stats.Type,timeRanges: List<TimeRange>?, requestTime: Long): ArrayList<Stats> {
        val stats = arrayListOf<Stats>()
        getCorrectTimeRanges(type, timeRanges).forEach { timeRange ->
            addStats(stats, type, timeRange, requestTime)
        }
        return stats
    }


    override suspend fun fetchData(
        options: List<MicrosegmentGroupOption>,
        upToDate: Long
    ): List<Stats> {
        val stats = arrayListOf<Stats>()
        // Uses firstOrNull, so if options hold two entries for the same group, only the first
        // entry's time ranges are used.
        predefinedOrder.forEach { (group, groupTypes) ->
            options.firstOrNull { it.microsegmentGroup == group }?.also { option ->
                groupTypes.forEach { type ->
                    stats.addAll(getAllStats(type, option.timeRanges, upToDate))
                }
            }
        }
        // Custom names are all names known to the API minus those already collected above; for
        // example, if the API lists a, b and c and a stat named b was already collected, only a
        // and c are queried.
        val customStatsNames = JedAIApiWrapperThreadSafe.getInstance().getAllStats()
        val predefinedNames = stats.map { it.name }
        val customNames = customStatsNames - predefinedNames.toSet()
        stats.addAll(
            getAllCustomStats(
                upToDate,
                customNames
            )
        )
        // distinct drops entries that compare equal and keeps the first occurrence, so predefined
        // results stay ahead of custom ones.
        return stats.distinct()
    }

    /**
     * Each name is queried either once per registered time range, when CmsWithTimeRanges reports
     * that it has ranges, or once without a range; a null result from the latter is skipped.
     */
    override fun getAllCustomStats(upToDate: Long, customStats: List<String>): List<Stats> {
        val allCustomStats = arrayListOf<Stats>()
        customStats.forEach {
            if (CmsWithTimeRanges.getHasTimeRange(it)) {
                allCustomStats.addAll(getCustomStatsWithTimeRange(it))
            } else {
                getCustomStats(it, upToDate)?.let {
                    allCustomStats.add(it)
                }
            }
        }
        return allCustomStats
    }

    /**
     * The type's hasIndex flag chooses between the per-index map query and the single-value query;
     * both resolve their ranges through getCorrectTimeRanges.
     */
    override suspend fun getAllStats(type: Stats.Type, timeRanges: List<TimeRange>?, upToDate: Long): List<Stats> {
        return if(type.hasIndex()) {
            getIndexedStats(type, timeRanges, upToDate)
        }else {
            getStats(type, timeRanges, upToDate)
        }
    }

    /**
     * Queries by name with no indexes and a null time range, and returns the API's nullable result
     * unchanged.
     */
    override fun getCustomStats(name: String, upToDate: Long): Stats? {
        return JedAIApiWrapperThreadSafe.getInstance().getStats(name, null, null, null, upToDate)
    }

    /**
     * Pairs one group with the ordered stat types queried for it; fetchData destructures it as
     * (group, groupTypes).
     */
    data class MicrosegmentGroupTypes(
        val group : MicrosegmentGroup,
        val types : List<Stats.Type>
    )
}
