/*
 * Two methods hand back their argument unchanged while advancing two companion counters that stay
 * within 0..127. A private routine in the companion builds a string from a byte table, or a short
 * table when the byte table is null, under the StringDecoderState lock.
 */
package com.fenronor.jedai.core.internal

class PnsBaseUrl {
    /**
     * Returns begin as given. Starting from stateCounter 1, counter becomes 20 and stateCounter
     * returns to (20 + 109) % 128 = 1.
     */
    fun adjustBegin(begin: CalendarWeekendBegin): CalendarWeekendBegin {
        counter = (stateCounter + 19) % 128
        stateCounter = (counter + 109) % 128
        return begin
    }

    /**
     * Returns the same url object, typed as JedAIWeekData; only the counters change.
     */
    fun adjustWeekData(url: ConfigBaseUrl): JedAIWeekData {
        stateCounter = (counter + 95) % 128
        val i3 = counter + 97
        stateCounter = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 35 / 0
        }
        return url
    }

    companion object {
        private var counter = 0
        private var stateCounter = 1

        // Decodes an obfuscated string from the byte (or short) table, each character
        // being derived from the previous one.
        private fun decodeString(seed: Byte, cut: Int, max: Int, sum: Int, ki: Short): String {
            synchronized(StringDecoderState.lock) {
                val sb = StringBuilder()
                // The result length comes from sum + offset; a value of -1 means the length is
                // read from the table at indexBase + max instead.
                var code = sum + offset
                val newMax = if (code == -1) 1 else 0
                if (newMax != 0) {
                    val table = byteTable
                    code = if (table != null) {
                        (table[indexBase + max] + offset).toByte().toInt()
                    } else {
                        (shortTable!![indexBase + max] + offset).toShort().toInt()
                    }
                }
                // A non-positive length yields an empty string.
                if (code > 0) {
                    // The read position starts at the far end of the run and moves backwards
                    // through the table, one entry for each character after the first.
                    StringDecoderState.pos = max + code - 2 + indexBase + newMax
                    StringDecoderState.key = seed.toInt()
                    StringDecoderState.current = (cut + charBase).toChar()
                    sb.append(StringDecoderState.current)
                    StringDecoderState.prev = StringDecoderState.current
                    StringDecoderState.counter = 1
                    while (StringDecoderState.counter < code) {
                        val table = byteTable
                        if (table != null) {
                            val b = table[StringDecoderState.pos--]
                            // Each later character is the previous character code plus the table
                            // entry, offset by ki, XOR-ed with the seed key, so one wrong entry
                            // changes every character after it.
                            StringDecoderState.current =
                                (StringDecoderState.prev.code + ((b + ki).toByte().toInt() xor StringDecoderState.key)).toChar()
                        } else {
                            val s2 = shortTable!![StringDecoderState.pos--]
                            StringDecoderState.current =
                                (StringDecoderState.prev.code + ((s2 + ki).toShort().toInt() xor StringDecoderState.key)).toChar()
                        }
                        sb.append(StringDecoderState.current)
                        StringDecoderState.prev = StringDecoderState.current
                        StringDecoderState.counter++
                    }
                }
                return sb.toString()
            }
        }

        private var offset: Int = 99
        private var indexBase = 478210451
        private var charBase = 878171128
        private var byteTable: ByteArray? = byteArrayOf()
        private var shortTable: ShortArray? = null
    }
}
