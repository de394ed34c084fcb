/*
 * Maps a Stats value to text by delegating to FusedWakeupBroadcastReceiver.formatStats; the cast
 * in map makes null or non-Stats input throw. The companion's counters are shared by all
 * instances, and decodeText rebuilds strings under ByteState.lock, using ByteState fields as its
 * cursor.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.stats.Stats

class StatsTextMapper : ValueMapper {
    /**
     * First call from counterA = 1: counterB becomes 34, then statsText sets counterB to 118 and
     * counterA to 29; here i = 147 is odd, so s is returned.
     */
    override fun map(o: Any?): Any? {
        counterB = (counterA + 33) % 128
        val s = statsText(o as Stats)
        val i = counterB + 29
        counterA = i % 128
        if (i % 2 != 0) {
            return s
        }
        throw NullPointerException()
    }

    companion object {
        private var counterA = 1
        private var byteTable: ByteArray? = byteArrayOf()
        private var counterB = 0
        private var indexBase = -514667632
        private var shortTable: ShortArray? = null
        private var charOffset = -1582765711
        private var seedBase = 55
        private fun statsText(stats: Stats): String {
            counterB = (counterA + 117) % 128
            val s = FusedWakeupBroadcastReceiver.formatStats(stats)
            val i = counterB + 39
            counterA = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            return s
        }

        // Rebuilds a string from the byte or short table, each char relative to the previous one.
        private fun decodeText(key: Byte, charBase: Int, offset: Int, lengthSeed: Int, delta: Short): String {
            // The lock covers the whole build because every ByteState field is shared.
            synchronized(ByteState.lock) {
                val stringBuilder = StringBuilder()
                var length = seedBase + lengthSeed
                // Only when seedBase + lengthSeed equals -1 is the length read from a table, and
                // i6 then moves the start one entry later.
                val i6 = if (length == -1) 1 else 0

                if (i6 != 0) {
                    byteTable?.let {
                        length = (it[offset + indexBase] + seedBase).toByte().toInt()
                    } ?: run {
                        length = (shortTable!![offset + indexBase] + seedBase).toShort().toInt()
                    }
                }
                // A length of zero or less yields an empty string.
                if (length > 0) {
                    // Example: offset + indexBase = 10, length 3 and i6 = 0 give pos 11, so
                    // entries 11 then 10 are read, walking backward.
                    ByteState.pos = (offset + length) - 2 + indexBase + i6
                    ByteState.key = key
                    ByteState.cur = (charBase + charOffset).toChar()
                    stringBuilder.append(ByteState.cur)
                    ByteState.prev = ByteState.cur
                    ByteState.step = 1
                    while (ByteState.step < length) {
                        byteTable?.let {
                            // Each entry plus delta, truncated to a byte and XORed with key, is
                            // added to the previous char.
                            ByteState.cur = (ByteState.prev.code + ((it[ByteState.pos--] + delta).toByte().toInt() xor ByteState.key.toInt())).toChar()
                        } ?: run {
                            ByteState.cur = (ByteState.prev.code + ((shortTable!![ByteState.pos--] + delta).toShort().toInt() xor ByteState.key.toInt())).toChar()
                        }
                        stringBuilder.append(ByteState.cur)
                        ByteState.prev = ByteState.cur
                        ByteState.step++
                    }
                }
                return stringBuilder.toString()
            }
        }
    }
}
