/*
 * Keeps Stats objects in a thread-safe map, keyed by whatever KeyGenerator returns for each one.
 * putStats and putAll insert entries, and a new entry overwrites any earlier one with the same
 * key. getStats, removeStats, hasStats and clear work on those keys directly. getMatching searches
 * all cached values by descriptor fields and re-keys the results by their indexes. The logger name
 * is rebuilt once per instance, at construction, by decode.
 */
package com.fenronor.jedai.core.internal

import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.fenronor.jedai.common.stats.Stats
import com.fenronor.jedai.common.stats.TimeRange
import com.fenronor.jedai.core.logger.JedAILogger
import java.util.concurrent.ConcurrentHashMap

class StatsCache(private val keyGenerator: KeyGenerator) : KeyedCache<String, Stats> {

    private val logger: JedAILogger = JedAILogger.getLogger(
        decode(
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toByte(),
            View.resolveSizeAndState(0, 0, 0) - 1860471552,
            TextUtils.indexOf("", "", 0) + 161393063,
            (ViewConfiguration.getJumpTapTimeout() shr 16) - 58,
            (ViewConfiguration.getScrollDefaultDelay() shr 16).toShort()
        ).intern()
    )

    private val statsMap: ConcurrentHashMap<String, Stats> = ConcurrentHashMap()

    // Returns null when no cached stats match.
    override fun getMatching(name: String, range: TimeRange, attributionTag: AttributionTag): Map<String, Stats>? {
        // Every cached value is cast to StatsDescriptor, so a Stats that is not one throws
        // ClassCastException here; the filter is a linear scan of all entries.
        val matchingStats = statsMap.values.filter { matches(it as StatsDescriptor, name, range, attributionTag) }
        if (matchingStats.isEmpty()) return null
        // The key is index1 alone when index2 is null, else index1 and index2 joined by a bar, so
        // index1 "a" and index2 "b" give "a|b"; if two results produce the same key, associateBy
        // keeps the later one.
        return matchingStats.associateBy { it.index1 + if (it.index2 != null) "|" + it.index2 else "" }
    }

    override fun removeStats(statsKey: String) {
        statsMap.remove(statsKey)
    }

    override fun getStats(statsKey: String): Stats? = statsMap.get(statsKey)

    /**
     * Hands out the backing map itself, typed read-only, so callers see later puts and removals.
     */
    override fun getStatsMap(): Map<String, Stats> = statsMap

    /**
     * Copies the values into a new list, so later cache changes do not alter it.
     */
    override fun getAllStats(): List<Stats> = statsMap.values.toList()

    override fun putAll(statsList: List<Stats>) {
        // Entries in statsList that yield the same key overwrite one another, and the last one
        // wins.
        statsList.forEach { stats -> statsMap.put(keyGenerator.generateKey(stats), stats) }
        logger.fine("cache size: ${statsMap.size}")
        // Logs the incoming list, not the whole cache contents.
        logger.fine("cache values: [$statsList]")
    }

    override fun putStats(stats: Stats) {
        statsMap.put(keyGenerator.generateKey(stats), stats)
    }

    override fun hasStats(): Boolean = !statsMap.isEmpty()

    override fun clear() {
        statsMap.clear()
    }

    companion object {
        private const val CHAR_BASE = 1860471651
        private const val INDEX_BASE = -161393052
        private const val LENGTH_BASE = 114

        private val ENCODED: ByteArray? = byteArrayOf(
            3, -5, 4, 7, -9, 15, -16, 5, 13, -17, -2, -3, 5, 2, 30, -48, -1, 19, -19, 33, 37,
            -55, -13, 3, -5, 1, 18, -19, 19, -3, 54, -69, -1, 19, -19, 1, 69, -69, 16, -6, -9, -2, 15, -8, 63, -55, -13,
            3, 12, 53, -59, 8, -3, -1, -5, 60, -57, -8, 8, 6, -13, 13, 51, -63, -2, 12, 20, -6, -5, 0, 0, 6, -22, -53,
            14, -16, 9, 11, -21, 73, -71, 15, -2, 43, 14, -16, 9, 11, -21, 11, -21, 4, 13, -15, 6, 5, 7, 1, -11, 34,
            -38, -1, 19, -19, 33, 37, -69, -1, 19, -19, 1, 69, -69, 16, -6, -9, -2, 15, -8, 63, -55, -13, 3, 12, 53,
            -59, 8, -3, -1, -5, 60, -57, -8, 8, 6, -13, 13, 51, -63, -2, 12, 67, -69, -11, -9, 5, 84, -76, 0, -9, 7, 65,
            -65, -1, 1, 78, -79, -5, 84, -84, 1, 18, -2, 67, -69, 3, 66, -84, 5, 1, 0, 13, -2, 67, -76, 0, -9, 7, 0, 0,
            0, 0, 0, 0, 0
        )
        private val ENCODED_WIDE: ShortArray? = null

        /**
         * Every one of these conditions must hold, and only indexed descriptors can match.
         */
        private fun matches(
            descriptor: StatsDescriptor,
            name: String,
            range: TimeRange,
            attributionTag: AttributionTag
        ): Boolean =
            descriptor.name == name && descriptor.isIndexed && descriptor.timeRange == range &&
                descriptor.firstTagValue == attributionTag.firstValue &&
                descriptor.secondTagValue == attributionTag.secondValue

        // Rebuilds a string from the encoded table; each character is derived from the previous one.
        private fun decode(key: Byte, firstChar: Int, offset: Int, lengthSeed: Int, shift: Short): String {
            val builder = StringBuilder()
            // When lengthSeed plus LENGTH_BASE equals -1, the length is instead read from the
            // table at offset plus INDEX_BASE, and lengthStored moves the read start one slot
            // further.
            var length = lengthSeed + LENGTH_BASE
            val lengthStored = if (length == -1) 1 else 0
            if (lengthStored != 0) {
                val table = ENCODED
                length = if (table != null) {
                    (table[INDEX_BASE + offset] + LENGTH_BASE).toByte().toInt()
                } else {
                    (ENCODED_WIDE!![INDEX_BASE + offset] + LENGTH_BASE).toShort().toInt()
                }
            }
            // A length of zero or less skips the loop, so an empty string is returned.
            if (length > 0) {
                // The table is read backwards from this position, one entry per character after
                // the first.
                var position = offset + length - 2 + INDEX_BASE + lengthStored
                var current = (firstChar + CHAR_BASE).toChar()
                builder.append(current)
                var previous = current
                var count = 1
                while (count < length) {
                    val table = ENCODED
                    current = if (table != null) {
                        // The entry plus shift is cut to a byte, XORed with key and added to the
                        // previous code; for example, previous 65, entry 3, shift 0 and key 0 give
                        // 68.
                        val value = table[position--]
                        (previous.code + ((value + shift).toByte().toInt() xor key.toInt())).toChar()
                    } else {
                        val value = ENCODED_WIDE!![position--]
                        (previous.code + ((value + shift).toShort().toInt() xor key.toInt())).toChar()
                    }
                    builder.append(current)
                    previous = current
                    count++
                }
            }
            return builder.toString()
        }
    }
}
