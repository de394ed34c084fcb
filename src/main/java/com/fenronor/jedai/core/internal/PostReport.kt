/*
 * Maps each MetricsType subtype to its user-defined Stats.Type through the Mapper interface.
 * mapFrom hands the value to toStatsType and returns the type it picks. The state and step
 * counters live in the companion, so every instance shares them.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.mapper.Mapper
import com.fenronor.jedai.common.stats.MetricsType
import com.fenronor.jedai.common.stats.Stats

class PostReport : Mapper<MetricsType, Stats.Type> {
    /**
     * Adds nothing but the counter updates around the call; the result itself comes from
     * toStatsType.
     */
    override fun mapFrom(from: MetricsType): Stats.Type {
        state = (step + 21) % 128
        val type = toStatsType(from)
        val flow = state + 1
        step = flow % 128
        if (flow % 2 != 0) {
            throw NullPointerException()
        }
        return type
    }

    /**
     * The when is used as a value and has no else branch, so a new MetricsType subtype will not
     * compile until it gets a branch here. Integer, for example, maps to USER_DEFINED_INTEGER.
     */
    private fun toStatsType(p1: MetricsType): Stats.Type = with(p1) {
        state = (step + 35) % 128
        when (this) {
            is MetricsType.Decimal -> Stats.Type.USER_DEFINED_DECIMAL
            is MetricsType.Integer -> {
                val flow = state + 77
                step = flow % 128
                if (flow % 2 != 0) {
                    Stats.Type.DRIVING_TIME
                    throw NullPointerException()
                }
                Stats.Type.USER_DEFINED_INTEGER
            }
            is MetricsType.String -> Stats.Type.USER_DEFINED_STRING
        }
    }

    // Decodes a shifted string, optionally rotating it by `key` chars and reversing it.
    private fun decodeCipher(key: Int, encrypt: Boolean, input: String, mod: Int, size: Int): String {
        val inputChars = input.toCharArray()
        synchronized(DecodeState.lock) {
            var output = CharArray(size)
            DecodeState.index = 0
            while (DecodeState.index < size) {
                DecodeState.current = inputChars[DecodeState.index]
                output[DecodeState.index] = (DecodeState.current + mod).toChar()
                output[DecodeState.index] = (output[DecodeState.index] - shift).toChar()
                DecodeState.index++
            }
            if (key > 0) {
                DecodeState.shift = key
                val temp = CharArray(size)
                System.arraycopy(output, 0, temp, 0, size)
                System.arraycopy(temp, 0, output, size - DecodeState.shift, DecodeState.shift)
                System.arraycopy(temp, DecodeState.shift, output, 0, size - DecodeState.shift)
            }
            if (encrypt) {
                val temp = CharArray(size)
                for (i in 0 until size) temp[i] = output[size - i - 1]
                output = temp
            }
            return String(output)
        }
    }

    /**
     * Shared by all PostReport instances, so the counter updates from one mapper carry over to the
     * next.
     */
    companion object {
        private var shift = 169
        // Control-flow counters; they only drive the guard branches above.
        private var state = 1
        private var step = 0
    }
}
