/*
 * Builds one string on demand. invoke and decodeMessage step two companion counters modulo 128,
 * and decodeMessage passes constants mixed with platform-reported values to decode. decode
 * rebuilds the characters from byteData, or from shortData when byteData is null. initKeys must
 * fill the keys and data before decode runs, and the companion init calls it before the shared
 * instance is created. The result is interned, so equal results share one String object.
 */
package com.fenronor.jedai.core.internal

import android.graphics.Color
import android.os.Process
import android.view.ViewConfiguration

internal class ClearSize2Decoder : Function0<Any> {

    override fun invoke(): Any {
        // flowSeed keeps the sum reduced modulo 128, but the parity test uses the unreduced sum;
        // for example, flowCounter 1 gives sum 106, flowSeed 106, and an even sum, so control
        // reaches the plain return.
        val sum = flowCounter + 105
        flowSeed = sum % 128
        if (sum % 2 != 0) {
            val decoded = decodeMessage()
            val trap = 92 / 0
            return decoded
        }
        return decodeMessage()
    }

    companion object {
        private var charBase = 0
        private var shortData: ShortArray? = null
        private var indexBase = 0
        private var lengthAdjust = 0
        private var flowSeed = 0
        private var byteData: ByteArray? = null
        private var flowCounter = 0

        @JvmField
        val instance: ClearSize2Decoder

        init {
            flowCounter = 1
            initKeys()
            instance = ClearSize2Decoder()
            // flowSeed is still 0 at this point, so flowCounter ends at 11.
            flowCounter = (flowSeed + 11) % 128
        }

        @JvmStatic
        fun initKeys() {
            charBase = 2138966633
            byteData = byteArrayOf()
            indexBase = -1890233619
            lengthAdjust = 11
        }

        // Each char is the previous char plus the next data value (read backwards) XORed with the key.
        private fun decode(key: Byte, firstChar: Int, start: Int, length: Int, addend: Short): String {
            // Position, key, previous and current chars all live in the shared XorCipherState, so
            // the whole decode holds its lock; two decodes running unlocked would corrupt each
            // other's position and previous char.
            return synchronized(XorCipherState.lock) {
                val builder = StringBuilder()
                val adjust = lengthAdjust
                // A count of exactly -1 means the real length is stored in the data at indexBase +
                // start; for example, lengthAdjust 11 with length -12 takes that path.
                var count = length + adjust
                val lengthFromData = if (count == -1) 1 else 0
                if (lengthFromData != 0) {
                    val data = byteData
                    count = if (data != null) {
                        (data[indexBase + start] + adjust).toByte().toInt()
                    } else {
                        (shortData!![indexBase + start] + adjust).toShort().toInt()
                    }
                }
                // A count of zero or less returns an empty string.
                if (count > 0) {
                    // count - 1 values are read backwards, from this position down to start +
                    // indexBase + lengthFromData, so a stored length element is never treated as a
                    // character.
                    XorCipherState.position = start + count - 2 + indexBase + lengthFromData
                    XorCipherState.key = key.toInt()
                    // The first char comes from firstChar plus charBase rather than from the data;
                    // toChar keeps only the low 16 bits of the sum.
                    XorCipherState.current = (firstChar + charBase).toChar()
                    builder.append(XorCipherState.current)
                    XorCipherState.previous = XorCipherState.current
                    XorCipherState.index = 1
                    while (XorCipherState.index < count) {
                        val data = byteData
                        if (data != null) {
                            val value = data[XorCipherState.position--]
                            // Worked example: previous 'A' (65), value 3, addend 0 and key 1 give
                            // 3 xor 1 = 2, which yields 'C'; value + addend is first narrowed, so
                            // it wraps into -128..127.
                            XorCipherState.current = (XorCipherState.previous.code + ((value + addend).toByte().toInt() xor XorCipherState.key)).toChar()
                        } else {
                            val value = shortData!![XorCipherState.position--]
                            XorCipherState.current = (XorCipherState.previous.code + ((value + addend).toShort().toInt() xor XorCipherState.key)).toChar()
                        }
                        builder.append(XorCipherState.current)
                        XorCipherState.previous = XorCipherState.current
                        XorCipherState.index++
                    }
                }
                builder.toString()
            }
        }

        private fun decodeMessage(): String {
            flowCounter = (flowSeed + 9) % 128
            // The arguments arrive in decode's order: key, first char, start, length and addend.
            val decoded = decode(
                (ViewConfiguration.getKeyRepeatDelay() shr 16).toByte(),
                -2138966550 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                1890233619 - (Process.myPid() shr 22),
                -16777228 - Color.rgb(0, 0, 0),
                Color.red(0).toShort()
            ).intern()
            val sum = flowSeed + 35
            flowCounter = sum % 128
            if (sum % 2 == 0) {
                val trap = 94 / 0
            }
            return decoded
        }
    }
}
