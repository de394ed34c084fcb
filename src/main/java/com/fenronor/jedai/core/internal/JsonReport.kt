/*
 * Returns report data and a report mapper under their interface types, with no conversion, and
 * updates two shared modulo-128 counters on each call. A private decoder rebuilds text from an
 * encoded string in up to three steps, run in order: a per-char shift, a left rotation by key and
 * an optional reversal. It uses CipherCounters as scratch under that object's lock.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.mapper.Mapper
import com.fenronor.jedai.common.stats.MetricsType
import com.fenronor.jedai.common.stats.Stats

class JsonReport {
    internal companion object {
        /**
         * Taken away from every char after the caller's shift, so the net change per char is shift
         * - 22.
         */
        private var charShift = 22

        private var flowState = 1

        private var flowCounter = 0
    }
    
    fun validateData(data: ReportDataSourceImpl): ReportDataSource {
        flowState = (flowCounter + 63) % 128
        // This write replaces the one above, so only (flowCounter + 95) % 128 is left in
        // flowState.
        flowState = (flowCounter + 95) % 128
        return data
    }

    fun reportMapper(report: PostReport): Mapper<MetricsType, Stats.Type> {
        flowState = (flowCounter + 67) % 128
        // PostReport is returned as the mapper itself, so it must implement Mapper<MetricsType,
        // Stats.Type>.
        return report
    }

    // Decodes an obfuscated string: char shift, rotation by key and optional reversal
    private fun decodeReport(key: Int, reverse: Boolean, encoded: String, shift: Int, length: Int): String {
        // The encoded string must hold at least length chars, because the loop reads indices 0
        // until length.
        val chars = encoded.toCharArray()
        return synchronized(CipherCounters.lock) {
            val output = CharArray(length)
            CipherCounters.index= 0

            while (CipherCounters.index < length) {
                CipherCounters.temp= chars[CipherCounters.index]
                // With shift 30, each char ends up 8 codes higher (30 - 22).
                output[CipherCounters.index] = (CipherCounters.temp.code + shift).toChar()
                output[CipherCounters.index] = (output[CipherCounters.index].code - charShift).toChar()
                CipherCounters.index++
            }

            // This rotates left by key, so key must not be greater than length. For length 5 and
            // key 2, "abcde" becomes "cdeab".
            if (key > 0) {
                CipherCounters.offset = key
                val temp = CharArray(length)
                System.arraycopy(output, 0, temp, 0, length)
                System.arraycopy(temp, 0, output, length - CipherCounters.offset, CipherCounters.offset)
                System.arraycopy(temp, CipherCounters.offset, output, 0, length - CipherCounters.offset)
            }

            // Reversal runs after rotation, so "cdeab" comes out as "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                CipherCounters.index= 0
                while (CipherCounters.index < length) {
                    reversed[CipherCounters.index]= output[length - CipherCounters.index - 1]
                    CipherCounters.index++
                }
                String(reversed)
            } else {
                String(output)
            }
        }
    }
}
