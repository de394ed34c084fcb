/*
 * Builds the message logged when metric inserts fail during an upgrade, from a slice of table.
 * decode() reads start, length, shift and rotation from data. If bitString is given, it rebuilds
 * each char as twice the table char plus a bit, minus the previous result. It then rotates left,
 * optionally reverses, and lowers each code by shift. It holds IntState.lock throughout because
 * the loop index lives in IntState, which JedAIDBOpenHelper's companion decode also uses.
 */
package com.fenronor.jedai.core.repository

import com.fenronor.jedai.core.internal.IntState

internal object MetricsUpgradeFailedMessage : () -> String {
    private var table = charArrayOf()

    override fun invoke(): String = decode(false, intArrayOf(), "")

    private fun decode(reverse: Boolean, data: IntArray, bitString: String?): String {
        val byteArray = bitString?.toByteArray(Charsets.ISO_8859_1)

        synchronized(IntState.lock) {
            val start = data[0]
            val length = data[1]
            val shift = data[2]
            val rotation = data[3]
            var buffer = table.copyOfRange(start, start + length)

            if (byteArray != null) {
                val output = CharArray(length)
                var previous = 0.toChar()

                IntState.index = 0
                while (IntState.index < length) {
                    val i = IntState.index
                    val code = buffer[i].code
                    // Each char depends on the previous output. With codes 40 and 45 and bits 0
                    // and 1, the output is 80, then 2*45+1-80 = 11.
                    val num = if (byteArray[i].toInt() == 1) {
                        (code shl 1) + 1 - previous.code
                    } else {
                        (code shl 1) - previous.code
                    }
                    output[i] = num.toChar()
                    previous = output[i]
                    IntState.index = i + 1
                }

                buffer = output
            }

            if (rotation > 0) {
                val temp = buffer.copyOf()
                val firstPart = length - rotation
                temp.copyInto(buffer, firstPart, 0, rotation)
                temp.copyInto(buffer, 0, rotation, length)
            }

            if (reverse) {
                val reversed = CharArray(length)
                IntState.index = 0
                while (IntState.index < length) {
                    val i = IntState.index
                    reversed[i] = buffer[length - i - 1]
                    IntState.index = i + 1
                }
                buffer = reversed
            }

            // Applied last, after rotation and reversal. With shift 3, 'd' (100) becomes 'a' (97).
            if (shift > 0) {
                IntState.index = 0
                while (IntState.index < length) {
                    val j = IntState.index
                    buffer[j] = (buffer[j].code - shift).toChar()
                    IntState.index = j + 1
                }
            }

            return String(buffer)
        }
    }
}
