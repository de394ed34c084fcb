/*
 * Produces one interned string by shifting and rearranging an encoded char array. decodeMessage
 * derives the rotation, offset and length from ViewConfiguration values and thread time. decode
 * adds offset minus charOffset to each char, rotates the array left and then reverses it, because
 * reverse is passed as true. The index, current char and rotation live in the shared
 * ShiftCipherState, so decode holds its lock. The companion init runs initKeys before creating the
 * instance.
 */
package com.fenronor.jedai.core.internal

import android.os.SystemClock
import android.view.ViewConfiguration

internal class PlaceV1Manifest : Function0<Any?> {

    override fun invoke(): Any {
        flowCounter = (flowSeed + 45) % 128
        val decoded = decodeMessage()
        flowCounter = (flowSeed + 41) % 128
        return decoded
    }

    companion object {
        private var charOffset = 0
        private var flowSeed = 0
        private var flowCounter = 0

        @JvmField
        val instance: PlaceV1Manifest

        init {
            flowCounter = 1
            initKeys()
            instance = PlaceV1Manifest()
            // flowSeed is still 0 here, so flowCounter becomes 25.
            flowCounter = (flowSeed + 25) % 128
        }

        @JvmStatic
        fun initKeys() {
            charOffset = 117
        }

        private fun decodeMessage(): String {
            flowCounter = (flowSeed + 87) % 128
            val rotation = 34 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
            val offset = 212 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            val threadTime = SystemClock.currentThreadTimeMillis()
            // compareTo yields 1, 0 or -1, so length is 79, 80 or 81; a non-negative thread time
            // gives 1 and therefore 79.
            val decoded = decode(rotation, true, "", offset, 80 - threadTime.compareTo(-1L)).intern()
            flowSeed = (flowCounter + 1) % 128
            return decoded
        }

        // Shifts each char by offset minus charOffset, rotates left by rotation and optionally reverses the result.
        private fun decode(rotation: Int, reverse: Boolean, encoded: String?, offset: Int, length: Int): String {
            // The length comes from the parameter, not from the source, so encoded must be
            // non-null and hold at least length chars or indexing fails.
            val source = encoded?.toCharArray()
            return synchronized(ShiftCipherState.lock) {
                var result = CharArray(length)
                ShiftCipherState.index = 0
                while (ShiftCipherState.index < length) {
                    ShiftCipherState.current = source!![ShiftCipherState.index]
                    // Worked example: 'a' (97) with offset 120 and charOffset 117 yields 100,
                    // which is 'd'; each toChar wraps the value to 16 bits.
                    result[ShiftCipherState.index] = (ShiftCipherState.current.code + offset).toChar()
                    val position = ShiftCipherState.index
                    result[position] = (result[position].code - charOffset).toChar()
                    ShiftCipherState.index = position + 1
                }
                // A left rotation by r; for example, "abcde" with r 2 becomes "cdeab". rotation
                // must not exceed length.
                if (rotation > 0) {
                    ShiftCipherState.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    val shift = ShiftCipherState.rotation
                    System.arraycopy(copy, 0, result, length - shift, shift)
                    val remaining = ShiftCipherState.rotation
                    System.arraycopy(copy, remaining, result, 0, length - remaining)
                }
                // The reversal runs after the rotation, so the two steps in this order decide the
                // final char order.
                if (reverse) {
                    val reversed = CharArray(length)
                    ShiftCipherState.index = 0
                    while (ShiftCipherState.index < length) {
                        val position = ShiftCipherState.index
                        reversed[position] = result[length - position - 1]
                        ShiftCipherState.index = position + 1
                    }
                    result = reversed
                }
                String(result)
            }
        }
    }
}
