/*
 * Declares the source the microsegment debug code queries for stats, each lookup bounded by an
 * upToDate timestamp; getAllStats and fetchData are suspend functions and must be called from a
 * coroutine.
 */
package com.fenronor.jedai.debugging.microsegments.model

import com.fenronor.jedai.common.stats.Stats
import com.fenronor.jedai.common.stats.TimeRange
import com.fenronor.jedai.debugging.microsegments.room.MicrosegmentGroupOption

interface MicrosegmentsRepo {
    fun getCustomStats(name: String, upToDate: Long): Stats?
    fun getAllCustomStats(upToDate: Long, customStats: List<String>): List<Stats>
    suspend fun getAllStats(
        type: Stats.Type,
        timeRanges: List<TimeRange>?,
        upToDate: Long
    ): List<Stats>
    suspend fun fetchData(options: List<MicrosegmentGroupOption>, upToDate: Long): List<Stats>
}
