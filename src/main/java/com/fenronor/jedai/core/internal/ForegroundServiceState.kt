/*
 * ForegroundServiceState declares overloaded stats operations addressed by a label or a
 * Stats.Type, with optional key, qualifier, TimeRange, time and extraTime arguments, and nests the
 * types that support them. Active is a Dagger factory that pulls a SystemTime, a JedAITask and a
 * CpuStatsProvider from its providers and builds a ForegroundServiceState$Finalization from them.
 * Unavailable carries one typed value read from a Cursor, and Idle maps a Cursor to an
 * AlarmWakeupReceiver$Companion sample. Manifest forwards to a state's overloads, filling omitted
 * arguments with null or a fixed time. Unavailable, Idle and Manifest each keep static flowIndex
 * and flowCounter values that their methods advance modulo 128.
 */
package com.fenronor.jedai.core.internal

import android.database.Cursor
import android.graphics.PointF
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.fenronor.jedai.common.activity.Activity
import com.fenronor.jedai.common.mapper.Mapper
import com.fenronor.jedai.common.stats.DataType
import com.fenronor.jedai.common.stats.MetricsType
import com.fenronor.jedai.common.stats.Stats
import com.fenronor.jedai.common.stats.TimeRange
import com.fenronor.jedai.core.common.CpuStatsProvider
import com.fenronor.jedai.core.common.SystemTime
import com.fenronor.jedai.core.metrics.stats.statscalculator.StatsCalculator
import dagger.internal.Factory
import dagger.internal.Provider
import kotlin.Pair
import unnamed.CursorColumns

interface ForegroundServiceState {

    /**
     * Manifest.removeStatsDefault reaches this overload with the fixed time -123456789L when the
     * caller gives no time.
     */
    fun removeStats(label: String, range: TimeRange?, time: Long): Map<String, Stats>?

    fun removeStats(label: String, range: TimeRange?, time: Long, extraTime: Long?): Map<String, Stats>?

    fun removeStats(requests: Map<String, Pair<Stats.Type, Collection<TimeRange>>>): Map<String, Stats>

    fun removeStats()

    fun removeStats(type: Stats.Type, data: Unavailable, calculator: StatsCalculator?, extraTime: Long?)

    fun removeStats(label: String, data: Unavailable, key: String?, qualifier: String?, range: TimeRange?)

    fun removeStats(label: String, key: String?, qualifier: String?, range: TimeRange?)

    /**
     * The Manifest helpers call this with extraTime set to null, so implementations must accept a
     * null extraTime.
     */
    fun clearStats(
        type: Stats.Type,
        key: String?,
        qualifier: String?,
        range: TimeRange?,
        time: Long,
        extraTime: Long?,
    ): Stats?

    fun clearStats(type: Stats.Type, range: TimeRange?, time: Long): Map<String, Stats>?

    fun clearStats(type: Stats.Type, range: TimeRange?, time: Long, extraTime: Long?): Map<String, Stats>?

    fun clearStats(label: String, range: TimeRange?): Map<String, Stats>?

    fun clearStats(label: String, data: Unavailable, key: String?, qualifier: String?)

    fun clearStats(types: Set<Stats.Type>)

    fun loadStats(type: Stats.Type, key: String?, qualifier: String?, range: TimeRange?): Stats?

    fun loadStats(type: Stats.Type, key: String?, qualifier: String?, range: TimeRange?, time: Long): Stats?

    fun loadStats(
        label: String,
        key: String?,
        qualifier: String?,
        range: TimeRange?,
        time: Long,
        extraTime: Long?,
    ): Stats?

    fun loadStats(): List<String>

    fun loadStats(label: String): Map<String, Stats>?

    fun loadStats(
        label: String,
        metricsType: MetricsType,
        range: TimeRange?,
        calculator: StatsCalculator?,
        extraTime: Long?,
    )

    /**
     * Only the label is passed here, unlike the other findStats overloads, which also take key,
     * qualifier and range.
     */
    fun findStats(label: String): Stats?

    fun findStats(label: String, key: String?, qualifier: String?, range: TimeRange?): Stats?

    fun findStats(label: String, key: String?, qualifier: String?, range: TimeRange?, time: Long): Stats?

    fun findStats(): Map<String, Stats>

    fun findStats(type: Stats.Type, range: TimeRange?): Map<String, Stats>?

    fun findStats(stats: Stats)

    fun findStats(label: String, metricsType: MetricsType, calculator: StatsCalculator?, extraTime: Long?)

    fun saveStats(label: String, key: String?): Stats?

    fun saveStats(label: String, key: String?, qualifier: String?): Stats?

    fun saveStats(type: Stats.Type, data: Unavailable, key: String?, qualifier: String?)

    fun saveStats(label: String)

    /**
     * The constructor is private, so instances come only from create. Each get() builds a new
     * Finalization, asking every provider once, in the order time, task, CPU stats.
     */
    class Active private constructor(
        private val timeProvider: Provider<SystemTime>,
        private val taskProvider: Provider<JedAITask>,
        private val cpuStatsProvider: Provider<CpuStatsProvider>,
    ) : Factory<`ForegroundServiceState$Finalization`> {

        override fun get(): `ForegroundServiceState$Finalization` {
            val time = timeProvider.get()
            val task = taskProvider.get()
            val provider = cpuStatsProvider.get()
            return `ForegroundServiceState$Finalization`(time, task, provider)
        }

        companion object {
            @JvmStatic
            fun create(
                timeProvider: Provider<SystemTime>,
                taskProvider: Provider<JedAITask>,
                cpuStatsProvider: Provider<CpuStatsProvider>,
            ) = Active(timeProvider,taskProvider, cpuStatsProvider)
        }
    }

    /**
     * Holds a Stats.Type and three payload fields: text, number and size. load writes only the
     * field that matches the type's DataType, so the other two keep their defaults (null, 0.0, 0)
     * unless the four-argument constructor set them.
     */
    class Unavailable {
        private val type: Stats.Type?
        private var text: String? = null
        private var number: Double = 0.0
        private var size: Int = 0

        /**
         * Leaves every payload at its default, so text, number and size are empty until load fills
         * one of them.
         */
        constructor(type: Stats.Type) {
            this.type = type
        }

        /**
         * Accepts a null type, but load then fails on the non-null assertion.
         */
        constructor(t: Stats.Type?, text: String?, number: Double, size: Int) {
            type = t
            this.text = text
            this.number = number
            this.size = size
        }

        /**
         * Reads exactly one column, picked by type.dataType: a string into text, a double into
         * number, an int into size. The column name comes from decrypt. Any other DataType returns
         * at once and leaves both the fields and the counters unchanged.
         */
        fun load(cursor: Cursor?) {
            val next: Int
            // The !! assertion throws NullPointerException when the instance was built with a null
            // type.
            when (type!!.dataType) {
                DataType.STRING -> {
                    text = CursorColumns.getStringColumn(decrypt("", 5 - View.getDefaultSize(0, 0)), cursor)
                    next = flowIndex + 87
                }

                DataType.DECIMAL -> {
                    number = CursorColumns.getDoubleColumn(
                        decrypt("", 5 - (ViewConfiguration.getPressedStateDuration() shr 16)), cursor
                    )
                    next = flowIndex + 125
                }

                DataType.INTEGER -> {
                    val length = PointF.length(0.0f, 0.0f)
                    size = CursorColumns.getIntColumn(
                        decrypt("", 5 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)), cursor
                    )
                    next = flowIndex + 35
                }

                else -> return
            }
            // Each branch adds its own offset to flowIndex before the modulo. For example, with
            // flowIndex 0 the STRING branch sets flowCounter to 87 and the DECIMAL branch sets it
            // to 125.
            flowCounter = next % 128
        }

        /**
         * Returns text unchanged and advances both counters. Starting from flowIndex 0,
         * flowCounter becomes 117 and flowIndex becomes (117 + 75) % 128 = 64.
         */
        fun readText(): String? {
            val next = (flowIndex + 117) % 128
            flowCounter = next
            val result = text
            flowIndex = (next + 75) % 128
            return result
        }

        /**
         * Returns size. Starting from flowIndex 0, next is 67, after is 152 and flowIndex becomes
         * 24.
         */
        fun readSize(): Int {
            val next = (flowIndex + 67) % 128
            flowCounter = next
            val result = size
            val after = next + 85
            flowIndex = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        fun readType(): Stats.Type? {
            val start = flowCounter + 5
            var next = start % 128
            flowIndex = next
            val result: Stats.Type?
            if (start % 2 != 0) {
                result = type
                val fault = 20 / 0
            } else {
                result = type
            }
            next += 111
            flowCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        /**
         * Returns number. Starting from flowIndex 0, flowCounter becomes 9, after is 50 and
         * flowIndex becomes 50.
         */
        fun readNumber(): Double {
            val next = (flowIndex + 9) % 128
            flowCounter = next
            val result = number
            val after = next + 41
            flowIndex = after % 128
            if (after % 2 != 0) {
                val fault = 63 / 0
            }
            return result
        }

        /**
         * Builds a brace-closed summary: a decoded label before each of type, text (followed by a
         * quote), number and size. Each label is interned, and its length argument is computed
         * from platform constants.
         */
        override fun toString(): String {
            val s = StringBuilder()
                .append(decrypt("", 16 - ExpandableListView.getPackedPositionChild(0L)).intern()).append(type)
                .append(decrypt("", (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 16).intern())
                .append(text).append('\'')
                .append(decrypt("", (ViewConfiguration.getTouchSlop() shr 8) + 16).intern()).append(number)
                .append(decrypt("", 15 - TextUtils.lastIndexOf("", '0', 0)).intern()).append(size).append('}')
                .toString()
            val next = flowIndex + 33
            flowCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return s
        }

        companion object {
            /**
             * These four chars are mixed into every round of decrypt. Changing any of them changes
             * every decoded label and column name.
             */
            private val teaKey3 = '\u79c2'
            private val teaKey2 = '\u37e5'
            private val teaKey0 = '\uc1e5'
            /**
             * flowCounter and flowIndex are shared by all Unavailable instances through the
             * companion. They are written without a lock.
             */
            private var flowCounter = 1
            private val teaKey1 = '\uae49'
            private var flowIndex = 0

            // Decodes an obfuscated string in two-char blocks and keeps the first `length` chars.
            private fun decrypt(s: String, length: Int): String {
                // Works on the input in pairs, reading chars[pos] and chars[pos + 1]. An
                // odd-length input therefore runs past the end of the array.
                val chars = s.toCharArray()
                // The loop position lives in the shared TeaCipherState.index, so the lock keeps
                // concurrent calls from moving each other's position.
                return synchronized(TeaCipherState.lock) {
                    val out = CharArray(chars.size)
                    TeaCipherState.index = 0
                    val block = CharArray(2)
                    while (TeaCipherState.index < chars.size) {
                        var pos = TeaCipherState.index
                        block[0] = chars[pos]
                        pos++
                        block[1] = chars[pos]
                        // Over the 16 rounds, sum starts at 58224 and drops by 40503 each round,
                        // so it soon goes negative as an Int. Only the low 16 bits of each result
                        // survive the toChar conversions.
                        var sum = 58224
                        for (round in 0 until 16) {
                            val right = block[1].code
                            val left = block[0].code
                            // Within a round, the second half is updated first from the first
                            // half, and then the first half from the new second half. Swapping
                            // these two steps would change the output.
                            val newRight = (right - ((left + sum) xor ((left shl 4) + teaKey2.code)
                                    xor ((left ushr 5) + teaKey3.code))).toChar()
                            block[1] = newRight
                            val mix = (newRight.code + sum) xor ((newRight.code shl 4) + teaKey0.code)
                            block[0] = (left - (((newRight.code ushr 5) + teaKey1.code) xor mix)).toChar()
                            sum -= 40503
                        }
                        val at = TeaCipherState.index
                        out[at] = block[0]
                        out[at + 1] = block[1]
                        TeaCipherState.index = at + 2
                    }
                    // Keeps only the first length chars. length must lie between 0 and the input
                    // size, or the String constructor throws.
                    String(out, 0, length)
                }
            }
        }
    }

    /**
     * Activity access by time window (since and until), by id or id range, by lookup or by filter.
     * saveStats returns either a Boolean or a new Long id, depending on the overload.
     */
    @Deprecated("")
    interface Start {
        fun queryStats(since: Long, until: Long): List<Activity>

        fun loadStats(since: Long): Activity?

        fun loadStats(lookup: ActivityLookup?): Activity?

        fun loadStats(
            since: Long,
            until: Long,
        ): List<Long>

        fun loadStats(
            since: Long,
            until: Long,
            position: Int,
        ): List<Activity>

        fun findStats(since: Long): List<Activity>

        fun findStats(filter: ActivityFilter?): Boolean

        fun saveStats(id: Long): Boolean

        fun saveStats(activitySample: Activity?): Long

        fun saveStats(id: Long, activitySample: Activity?): Boolean

        fun removeStats(): Activity?

        fun removeStats(startId: Long, endId: Long): List<Activity>

        fun removeStats(filter: ActivityFilter?): List<Activity>

        fun removeStats(activityIds: List<Long>?): Int
    }

    /**
     * The primary constructor is private, and both public constructors end in this(null), so every
     * Idle created through them hands a null DataType to its samples. The Byte marker only tells
     * the two overloads apart.
     */
    class Idle private constructor(private val dataType: DataType?) : Mapper {
        constructor() : this(0.toByte())

        constructor(marker: Byte) : this(null)

        /**
         * The cast throws when the input is null or not a Cursor. The result is typed Any but is
         * always the sample built by readCursor.
         */
        override fun mapFrom(input: Any?): Any {
            flowCounter = (flowIndex + 17) % 128
            val statsSample = readCursor(input as Cursor)
            val next = flowIndex + 67
            flowCounter = next % 128
            if (next % 2 == 0) {
                val fault = 30 / 0
            }
            return statsSample
        }

        private fun readCursor(
            cursor: Cursor,
        ): `AlarmWakeupReceiver$Companion` {
            // A new sample is created for each row, with the stored dataType, and filled by its
            // restore method from the cursor's current position.
            val statsSample = `AlarmWakeupReceiver$Companion`(dataType)
            statsSample.restore(cursor)
            val next = flowIndex + 99
            flowCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return statsSample
        }

        companion object {
            private var flowIndex = 0
            private var flowCounter = 1
        }
    }

    interface Stop : JedAIForegroundService<@JvmSuppressWildcards Stats, @JvmSuppressWildcards String> {

        fun removeStats(): Map<String, Stats>

        fun saveStats(
            label: String,
            range: TimeRange,
            filter: StatsFilter,
        ): Map<String, Stats>?
    }

    // Static helpers that call a state's methods with their default arguments;
    // -123456789L is the default time value.
    object Manifest {
        private var flowCounter = 1
        private var flowIndex = 0
        /**
         * This long is XORed into every char that Manifest.decrypt produces.
         */
        private var cipherKey = 199594729243269727L

        @JvmStatic
        fun clearStatsDefault(
            state: ForegroundServiceState,
            type: Stats.Type,
            key: String?,
            qualifier: String?,
            range: TimeRange?,
            time: Long,
        ): Stats? {
            flowIndex = (flowCounter + 45) % 128
            // Forwards all caller arguments and adds only a null extraTime.
            val stats = state.clearStats(type, key, qualifier, range, time, null)
            flowCounter = (flowIndex + 121) % 128
            return stats
        }

        @JvmStatic
        fun loadStatsDefault(
            state: ForegroundServiceState,
            type: Stats.Type,
            key: String?,
            qualifier: String?,
            range: TimeRange?,
        ): Stats? {
            flowIndex = (flowCounter + 7) % 128
            // The caller supplies no time here, so the fixed default is passed instead.
            val stats = state.loadStats(type, key, qualifier, range, -123456789L)
            val next = flowIndex + 81
            flowCounter = next % 128
            if (next % 2 == 0) {
                val fault = 59 / 0
            }
            return stats
        }

        @JvmStatic
        fun findStatsDefault(
            state: ForegroundServiceState,
            label: String,
            key: String?,
            qualifier: String?,
            range: TimeRange?,
        ): Stats? {
            flowCounter = (flowIndex + 17) % 128
            return state.findStats(label, key, qualifier, range, -123456789L)
        }

        /**
         * A private base for the four-argument loadStatsDefault. Any non-null handler is rejected
         * with an UnsupportedOperationException and a decoded message. Otherwise it calls the
         * six-argument loadStats with a null range, the default time and a null extraTime.
         */
        private fun loadStatsDefault(
            state: ForegroundServiceState,
            label: String,
            key: String?,
            qualifier: String?,
            handler: Any?,
        ): Stats? {
            val start = flowCounter + 95
            flowIndex = start % 128
            if (start % 2 != 0) {
                throw NullPointerException()
            }
            if (handler != null) {
                throw UnsupportedOperationException(decrypt("", 16811 - KeyEvent.normalizeMetaState(0)).intern())
            }
            val stats = state.loadStats(label, key, qualifier, null, -123456789L, null)
            flowCounter = (flowIndex + 61) % 128
            return stats
        }

        @JvmStatic
        fun clearStatsDefault(
            state: ForegroundServiceState,
            type: Stats.Type,
            range: TimeRange?,
            time: Long,
        ): Map<String, Stats>? {
            flowCounter = (flowIndex + 79) % 128
            // Unlike the three-argument helper below, this one keeps the caller's time and only
            // sets extraTime to null.
            return state.clearStats(type, range, time, null)
        }

        @JvmStatic
        fun clearStatsDefault(
            state: ForegroundServiceState,
            type: Stats.Type,
            range: TimeRange?,
        ): Map<String, Stats>? {
            flowCounter = (flowIndex + 63) % 128
            // This calls the separate three-argument clearStats overload, not the four-argument
            // one with a null extraTime.
            return state.clearStats(type, range, -123456789L)
        }

        @JvmStatic
        fun saveStatsDefault(state: ForegroundServiceState, label: String): Stats? {
            flowIndex = (flowCounter + 61) % 128
            // Uses the two-argument saveStats overload with a null key, not the three-argument
            // one.
            return state.saveStats(label, null)
        }

        @JvmStatic
        fun loadStatsDefault(
            state: ForegroundServiceState,
            label: String,
            key: String?,
            qualifier: String?,
            range: TimeRange?,
            time: Long,
        ): Stats? {
            flowCounter = (flowIndex + 79) % 128
            val stats = state.loadStats(label, key, qualifier, range, time, null)
            val next = flowIndex + 37
            flowCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return stats
        }

        // Decodes an obfuscated string by XOR with a position-dependent key.
        private fun decrypt(s: String, seed: Int): String {
            // Each output char is the input char XOR (seed × position) XOR cipherKey, cut to 16
            // bits. At position 0 the seed term is zero, so only cipherKey affects the first char.
            // The output is as long as the input.
            val chars = s.toCharArray()
            // The running key and index live in the shared XorCipherState, so concurrent calls
            // must not interleave.
            return synchronized(XorCipherState.lock) {
                XorCipherState.key = seed
                val out = CharArray(chars.size)
                XorCipherState.index = 0
                while (XorCipherState.index < chars.size) {
                    val pos = XorCipherState.index
                    out[pos] = (chars[pos].code.toLong() xor (XorCipherState.key * pos).toLong() xor cipherKey)
                        .toInt().toChar()
                    XorCipherState.index++
                }
                String(out)
            }
        }

        @JvmStatic
        fun loadStatsDefault(
            state: ForegroundServiceState,
            label: String,
            metricsType: MetricsType,
            calculator: StatsCalculator?,
            extraTime: Long?,
        ) {
            flowIndex = (flowCounter + 87) % 128
            // Passes the caller's calculator and extraTime through unchanged, with a null range.
            state.loadStats(label, metricsType, null, calculator, extraTime)
            flowCounter = (flowIndex + 65) % 128
        }

        @JvmStatic
        fun clearStatsDefault(state: ForegroundServiceState, label: String): Map<String, Stats>? {
            flowIndex = (flowCounter + 107) % 128
            // A null range selects the two-argument clearStats(label, range) overload.
            val stats = state.clearStats(label, null)
            val next = flowCounter + 5
            flowIndex = next % 128
            if (next % 2 != 0) {
                val fault = 97 / 0
            }
            return stats
        }

        @JvmStatic
        fun saveStatsDefault(state: ForegroundServiceState, label: String, key: String?): Stats? {
            flowCounter = (flowIndex + 39) % 128
            return state.saveStats(label, key, null)
        }

        @JvmStatic
        fun removeStatsDefault(
            state: ForegroundServiceState,
            label: String,
            range: TimeRange?,
        ): Map<String, Stats>? {
            flowIndex = (flowCounter + 103) % 128
            // The caller gives no time, so the default is used, and this lands on the
            // three-argument removeStats overload.
            val stats = state.removeStats(label, range, -123456789L)
            flowCounter = (flowIndex + 59) % 128
            return stats
        }

        @JvmStatic
        fun loadStatsDefault(
            state: ForegroundServiceState,
            label: String,
            key: String?,
            qualifier: String?,
        ): Stats? {
            flowIndex = (flowCounter + 59) % 128
            // The handler passed is always null, so the UnsupportedOperationException branch of
            // the private helper is never reached from here.
            val stats = loadStatsDefault(state, label, key, qualifier, null)
            val next = flowCounter + 31
            flowIndex = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return stats
        }

        @JvmStatic
        fun clearStatsDefault(
            state: ForegroundServiceState,
            label: String,
            data: Unavailable,
            handler: Any?,
        ) {
            val start = flowCounter + 11
            flowIndex = start % 128
            if (start % 2 != 0) {
                throw NullPointerException()
            }
            // A non-null handler ends the call before the state is touched.
            if (handler != null) {
                throw UnsupportedOperationException(
                    decrypt("", (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 9277).intern()
                )
            }
            // Key and qualifier are both null, so the state receives only the label and the data.
            state.clearStats(label, data, null, null)
            val next = flowCounter + 67
            flowIndex = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun removeStatsDefault(
            state: ForegroundServiceState,
            label: String,
            range: TimeRange?,
            time: Long,
        ): Map<String, Stats>? {
            flowCounter = (flowIndex + 49) % 128
            // Keeps the caller's time and adds a null extraTime through the four-argument
            // removeStats overload.
            val stats = state.removeStats(label, range, time, null)
            flowIndex = (flowCounter + 81) % 128
            return stats
        }
    }
}
