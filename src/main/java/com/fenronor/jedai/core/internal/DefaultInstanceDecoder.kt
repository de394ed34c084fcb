/*
 * Produces one interned string from a slice of the companion's char table. decode copies the slice
 * and then, in this order, applies the flag-driven expansion, a left rotation, an optional
 * reversal and a subtraction. The loop index lives in the shared BitCipherState, so decode holds
 * its lock throughout. initKeys must set table first, which the companion init does. invoke and
 * decodeMessage step two counters modulo 128 around the call.
 */
package com.fenronor.jedai.core.internal

internal class DefaultInstanceDecoder : Function0<Any> {

    override fun invoke(): Any {
        flowSeed = (flowCounter + 93) % 128
        val result = decodeMessage()
        val sum = flowSeed + 55
        flowCounter = sum % 128
        if (sum % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    companion object {
        private var table: CharArray? = null
        private var flowSeed = 0
        private var flowCounter = 0

        @JvmField
        val instance: DefaultInstanceDecoder

        init {
            flowCounter = 1
            initKeys()
            instance = DefaultInstanceDecoder()
            // With flowSeed still 0 the sum is 17, which is odd, so flowCounter becomes 17 and the
            // branch below is skipped.
            val sum = flowSeed + 17
            flowCounter = sum % 128
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun initKeys() {
            table = charArrayOf()
        }

        // Params: start in the table, length, value to subtract, rotation. Flag bytes drive a running bit expansion.
        private fun decode(reverse: Boolean, params: IntArray, flags: String?): String {
            // ISO-8859-1 maps each char to exactly one byte, which keeps flag indices aligned with
            // char positions; a null flags string skips the expansion. When flags is given it
            // needs at least length bytes.
            val flagBytes = flags?.toByteArray(charset("ISO-8859-1"))
            return synchronized(BitCipherState.lock) {
                val start = params[0]
                val length = params[1]
                val subtract = params[2]
                val rotation = params[3]
                val source = table
                var result = CharArray(length)
                // start + length must lie within table, or arraycopy throws
                // IndexOutOfBoundsException.
                System.arraycopy(source, start, result, 0, length)
                if (flagBytes != null) {
                    val expanded = CharArray(length)
                    BitCipherState.index = 0
                    var previous = '\u0000'
                    while (BitCipherState.index < length) {
                        val position = BitCipherState.index
                        if (flagBytes[position].toInt() == 1) {
                            // Each output is twice the input, plus the flag, minus the previous
                            // output. Example: 'A' (65) with flag 1 and previous 0 gives 131; then
                            // 66 with flag 0 gives 132 - 131 = 1.
                            expanded[position] = ((result[position].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            expanded[position] = ((result[position].code shl 1) - previous.code).toChar()
                        }
                        previous = expanded[position]
                        BitCipherState.index = position + 1
                    }
                    result = expanded
                }
                // Rotating by r moves the first r chars to the end; for example, "abcde" with r 2
                // becomes "cdeab". rotation must not exceed length.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    val tail = length - rotation
                    System.arraycopy(copy, 0, result, tail, rotation)
                    System.arraycopy(copy, rotation, result, 0, tail)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    BitCipherState.index = 0
                    while (BitCipherState.index < length) {
                        val position = BitCipherState.index
                        reversed[position] = result[length - position - 1]
                        BitCipherState.index = position + 1
                    }
                    result = reversed
                }
                // The subtraction runs last, after the rotation and reversal, and only when the
                // value is positive.
                if (subtract > 0) {
                    BitCipherState.index = 0
                    while (BitCipherState.index < length) {
                        val position = BitCipherState.index
                        result[position] = (result[position].code - params[2]).toChar()
                        BitCipherState.index = position + 1
                    }
                }
                String(result)
            }
        }

        private fun decodeMessage(): String {
            flowCounter = (flowSeed + 65) % 128
            val decoded = decode(false, intArrayOf(), "").intern()
            val sum = flowSeed + 83
            flowCounter = sum % 128
            if (sum % 2 == 0) {
                val trap = 9 / 0
            }
            return decoded
        }
    }
}
