/*
 * Decides whether more than five steps were recorded in the hour ending at a given timestamp.
 * isSatisfied casts its argument to Number and calls hasEnoughSteps. That method first tries a
 * one-entry cache, which holds only the last stored value and timestamp. It queries the database
 * only when the cache has nothing within five minutes of the request, then stores the result. The
 * companion's guard counters stay with guardA even and guardB odd, so none of their throw branches
 * is reached.
 */
package com.fenronor.jedai.core.internal

import android.database.Cursor
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.fenronor.jedai.common.db.DatabaseApi
import com.fenronor.jedai.common.notNull
import com.fenronor.jedai.core.logger.JedAILogger
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class StepsCache(private val database: DatabaseApi) : TimestampCondition {

    private var cachedSteps: Int? = null
    private var cachedTimestamp: Long? = null
    private val logger = JedAILogger.getLogger(TimestampCondition::class.java)
    private val cursorMapper: (Cursor) -> Int? = CursorStepsMapper

    /**
     * Any argument that is not a Number causes a ClassCastException here.
     */
    override fun isSatisfied(o: Any): Boolean {
        guardA = (guardB + 9) % 128
        val result = hasEnoughSteps((o as Number).toLong())
        guardA = (guardB + 113) % 128
        return result
    }

    companion object {
        private var guardA = 0

        private var guardB = 1

        private var decodeShift = 157

        @JvmStatic
        fun loggerOf(type: StepsCache): JedAILogger {
            // s1 is even at each call site, so i = s1 + 95 is odd and the logger is returned.
            val s1 = guardA
            val i = s1 + 95
            guardB = i % 128
            val i2 = i % 2
            val logger = type.logger
            if (i2 == 0) {
                throw NullPointerException()
            }
            guardB = (s1 + 87) % 128
            return logger
        }

        // Shifts, rotates and optionally reverses the characters of an encoded literal.
        private fun decodeString(
            length: Int,
            key: Int,
            reverse: Boolean,
            s: String,
            rotate: Int
        ): String {
            // length must not exceed s.length, and rotate must not exceed length, or the arraycopy
            // calls throw.
            val cs = s.toCharArray()
            val sb: String
            // The lock is needed because the loop index, current character and shift are shared
            // fields in CipherCounters.
            synchronized(CipherCounters.lock) {
                var cs1 = CharArray(length)
                CipherCounters.index = 0
                while (CipherCounters.index < length) {
                    CipherCounters.currentChar = cs[CipherCounters.index]
                    // Each character code gets key added and decodeShift subtracted.
                    cs1[CipherCounters.index] = (CipherCounters.currentChar.code + key).toChar()
                    val index = CipherCounters.index
                    cs1[index] = (cs1[index].code - decodeShift).toChar()
                    CipherCounters.index = index + 1
                }

                // This rotates left by rotate places: with length 5 and rotate 2, "abcde" becomes
                // "cdeab". Reversing then gives "baedc".
                if (rotate > 0) {
                    CipherCounters.shift = rotate
                    val cs2 = CharArray(length)
                    System.arraycopy(cs1, 0, cs2, 0, length)
                    val i3 = CipherCounters.shift
                    System.arraycopy(cs2, 0, cs1, length - i3, i3)
                    val i4 = CipherCounters.shift
                    System.arraycopy(cs2, i4, cs1, 0, length - i4)
                }
                if (reverse) {
                    val cs2 = CharArray(length)
                    CipherCounters.index = 0
                    while (CipherCounters.index < length) {
                        val index = CipherCounters.index
                        cs2[index] = cs1[length - index - 1]
                        CipherCounters.index = index + 1
                    }
                    cs1 = cs2
                }
                sb = String(cs1)
            }
            return sb
        }
    }

    private fun getStepsFromDb(l: Long): Int {
        logger.fine("getStepsFromDB - steps evaluation for hour from timestamp [$l] ")
        val json = arrayOfNulls<String>(2)
        // The query window runs from one hour, 3600000 ms, before l up to l. Its start and end
        // times are bound as the two query arguments.
        val collector = HistoricalReportDataCollector(l - TimeUnit.HOURS.toMillis(1), l)
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        // Every argument of the decoded query string is computed at runtime.
        val query = decodeString(
            TextUtils.indexOf("", '0', 0) + 143,
            223 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
            true,
            "",
            18 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
        ).intern()
        json[0] = collector.startTime.toString()
        json[1] = collector.endTime.toString()
        val steps: Int? = database.rawQuery(query, json, RawQueryMapper(cursorMapper))
        if (steps != null) {
            guardB = (guardA + 13) % 128
            val intValue = steps
            guardB = (guardA + 71) % 128
            return intValue
        }
        // When the query yields null, 0 is returned. guardB is odd here, so i2 is even and the
        // throw is skipped.
        val i2 = guardB + 113
        guardA = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
        return 0
    }

    private fun hasEnoughSteps(l: Long): Boolean {
        val size = getCachedSteps(l)
        val cachedSteps = if (size != null) {
            guardB = (guardA + 101) % 128
            size
        } else {
            val stepsFromDB = getStepsFromDb(l)
            // A database result is cached even when it is 0, so repeated calls within five minutes
            // do not query again.
            storeCachedSteps(stepsFromDB, l)
            guardB = (guardA + 105) % 128
            stepsFromDB
        }
        // The limit is strict, so exactly 5 steps gives false.
        return cachedSteps > 5
    }

    private fun getCachedSteps(l: Long): Int? {
        // The gap is absolute, so earlier and later requests both count. For example, a value
        // cached at 1000000 serves a request at 1250000 (gap 250000). A request at 1400000 (gap
        // 400000) falls through to the database and replaces the entry.
        val result = cachedSteps.notNull(cachedTimestamp) { steps, timestamp ->
            loggerOf(this).fine(CacheLogMessage(timestamp, steps, l))
            val diff = abs(l - timestamp)
            // The cached value is valid for five minutes
            if (diff <= 300000L) steps else null
        }
        val i = guardB + 49
        guardA = i % 128
        // guardB is odd here, so i is even and the result is returned.
        if (i % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * This overwrites the single cached entry. Only the latest timestamp and its steps are kept.
     */
    private fun storeCachedSteps(i: Int, l: Long) {
        guardB = (guardA + 95) % 128
        logger.fine("storeCached - timestamp: [$l], steps: [$i] ")
        cachedSteps = i
        cachedTimestamp = l
        guardB = (guardA + 109) % 128
    }
}
