/*
 * Stores the start of each data session in SharedPreferences under its local date, then turns
 * yesterday's sessions into a SIM-swap count and per-operator mobile byte totals. recordSession
 * adds "subId|timestamp|zone" strings to a string set for that date. getYesterdaySessionStats
 * parses and sorts those strings, counts changes of ids between neighbouring sessions, and passes
 * them to computeUsageByOperator. That method uses DailyTrafficCache or NetworkUsageCalculator.
 * Reading the stats also deletes every key except today's and yesterday's, so it is where older
 * days get dropped.
 */
package com.fenronor.jedai.extension.sim_detection.util

import android.content.Context
import androidx.core.content.edit
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

object SessionUsageStore {

    private const val PREFS_NAME = "DataSessionCache"
    private val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE

    /**
     * Records the start of a new data session.
     * Stored as: ${subId}|${timestamp}|${timeZone}
     */
    fun recordSession(context: Context, subId: Int, timestamp: Long, timeZone: ZoneId) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // The key uses the zone passed in, while reading looks dates up in the system default
        // zone, so a session near midnight can file under a neighbouring day.
        val dateKey = Instant.ofEpochMilli(timestamp)
            .atZone(timeZone)
            .toLocalDate()
            .format(DATE_FORMAT)

        // The set from getStringSet must not be changed in place, so it is copied. Re-recording an
        // identical string leaves the set unchanged.
        val sessions = prefs.getStringSet(dateKey, emptySet())?.toMutableSet() ?: mutableSetOf()
        sessions.add("${subId}|${timestamp}|${timeZone}")
        prefs.edit { putStringSet(dateKey, sessions) }
    }

    /**
     * Aggregates data usage by operator for a given list of sessions.
     */
    private fun computeUsageByOperator(
        context: Context,
        sessions: List<SessionStart>,
        date: LocalDate
    ): Map<String, Long> {
        if (sessions.isEmpty()) return emptyMap()

        val usageByOperator = mutableMapOf<String, Long>()
        val dayStart = date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        // This is the next midnight minus 1 ms, the last millisecond of the day.
        val dayEnd = date.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() - 1

        val dailyTraffic = date.toString()
        val uniqueOperators = sessions.map { it.ids }.toSet()

        // With one operator all day, the whole day's usage goes to it, including traffic before
        // its first session.
        if (uniqueOperators.size == 1) {
            val operator = uniqueOperators.first()

            // Try to load cached daily usage
            val stats = com.fenronor.jedai.extension.traffic.calculator.DailyTrafficCache.loadDailyTrafficByDate(context, dailyTraffic)

            if (stats != null) {
                // Cached usage exists
                return mapOf(operator to (stats.receivedMobileBytes + stats.sentMobileBytes))
            }

            // No cached usage: measure the whole day from the database
            return mapOf(operator to NetworkUsageCalculator.getMobileDataUsage(context, dayStart, dayEnd))
        }

        // Each slice runs from a session's start to the next session's start, and the last one
        // runs to dayEnd. For example, A at 08:00 and B at 14:00 gives A 08:00–14:00 and B
        // 14:00–dayEnd. Repeated ids add up through getOrDefault.
        sessions.forEachIndexed { index, session ->
            val sessionStartTime = session.timestamp
            val sessionEndTime =
                if (index < sessions.lastIndex) sessions[index + 1].timestamp else dayEnd

            val sessionOperator = session.ids
            val sessionUsage =
                NetworkUsageCalculator.getMobileDataUsage(context, sessionStartTime, sessionEndTime)

            usageByOperator[sessionOperator] =
                usageByOperator.getOrDefault(sessionOperator, 0L) + sessionUsage
        }

        return usageByOperator
    }

    /**
     * Returns aggregated session stats for the previous day:
     * - number of SIM swaps
     * - total data usage per operator
     */
    fun getYesterdaySessionStats(context: Context): DailySessionStats {
        val date = Instant.now()
            .atZone(ZoneId.systemDefault()).toLocalDate().minusDays(1)
        val dateKey = date.format(DATE_FORMAT)

        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val sessions = prefs.getStringSet(dateKey, emptySet()).orEmpty()

        val parsedSessions =
            sessions.mapNotNull {
                // Entries without exactly three parts, or with a non-numeric timestamp, are
                // dropped.
                val parts = it.split("|")
                if (parts.size == 3) {
                    val operator = parts[0]
                    val timestamp = parts[1].toLongOrNull()
                    val timezone = parts[2]
                    if (timestamp != null) {
                        SessionStart(operator, timestamp, timezone)
                    } else null
                } else null
            }.sortedWith(BlockStartComparator<SessionStart>())

        // For ids 1,1,2,1 the pairs give two changes, so the count is 2. With fewer than two
        // sessions it is 0.
        val simSwapCount = parsedSessions.zipWithNext()
            .count { (prev, next) -> next.ids != prev.ids }

        val usageByOperator = computeUsageByOperator(context, parsedSessions, date)

        // Clean up old entries
        val cleanPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // Cleanup runs after yesterday's data has been read, so that read is unaffected.
        val today = Instant.now().atZone(ZoneId.systemDefault()).toLocalDate()
        val yesterday = today.minusDays(1)
        val keep = setOf(today.format(DATE_FORMAT), yesterday.format(DATE_FORMAT))
        cleanPrefs.edit {
            cleanPrefs.all.keys.filterNot { it in keep }.forEach { key ->
                remove(key)
            }
        }

        return DailySessionStats(simSwapCount, usageByOperator)
    }

    data class SessionStart(val ids: String, val timestamp: Long, val timeZone: String)

    data class DailySessionStats(
        val simSwapCount: Int,
        val usageByOperator: Map<String, Long>
    )
}
