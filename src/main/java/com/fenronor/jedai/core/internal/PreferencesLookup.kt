/*
 * Acts as a function that yields SharedPreferences. invoke delegates to loadPreferences, which
 * builds a name through the companion's decode and asks coordinateSet for the matching
 * preferences. Two companion counters, stateA and stateB, are stepped on every call, and decode
 * does its work while holding IntState.lock.
 */
package com.fenronor.jedai.core.internal

import android.content.SharedPreferences

internal class PreferencesLookup(private val coordinateSet: ClusterSettings) : () -> SharedPreferences {
    /**
     * stateB stays even across calls, so i is odd and the throwing branch is skipped. From a fresh
     * start, stateB goes 0 → 78 in loadPreferences → (49 + 87) % 128 = 8 on return.
     */
    override fun invoke(): SharedPreferences {
        val i: Int = stateB + 27
        stateA = i % 128
        if (i % 2 == 0) {
            loadPreferences()
            throw NullPointerException()
        }
        val preferences = loadPreferences()
        stateB = (stateA + 87) % 128
        return preferences
    }

    private fun loadPreferences(): SharedPreferences {
        stateA = (stateB + 49) % 128
        // The name is interned, so repeated calls share one String instance.
        val name: String = decode(false, intArrayOf(), "").intern()
        val preferences = coordinateSet.getPreferences(name)
        stateB = (stateA + 29) % 128
        return preferences
    }

    companion object {
        private var stateB: Int = 0
        private var stateA: Int = 1
        private var keyChars: CharArray = charArrayOf()

        /**
         * params holds offset, length, shift and rotation in that order. length chars are copied
         * from keyChars starting at offset, and the loop counter lives in IntState.index, which is
         * why the whole routine runs under IntState.lock.
         */
        private fun decode(reverse: Boolean, params: IntArray, encoded: String?): String {
            val bytes = encoded?.toByteArray(charset("ISO-8859-1"))
            var result = ""
            synchronized(IntState.lock) {

                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var chars = CharArray(length)
                System.arraycopy(keyChars, offset, chars, 0, length)
                // When flags are given, each char becomes twice its code plus the flag bit minus
                // the previous result. For example, codes 40 and then 60 with flags 1 and 0 give
                // 81 and then 39.
                if (bytes != null) {
                    val unpacked = CharArray(length)
                    IntState.index = 0
                    var previous: Char = '\u0000'
                    while (IntState.index < length) {
                        if (bytes[IntState.index] == 1.toByte()) {
                            unpacked[IntState.index] = (((chars[IntState.index].code shl 1) + 1) - previous.code).toChar()
                        } else {
                            unpacked[IntState.index] = ((chars[IntState.index].code shl 1) - previous.code).toChar()
                        }
                        previous = unpacked[IntState.index]
                        IntState.index = IntState.index + 1
                    }
                    chars = unpacked
                }
                // Rotates left by rotation places, e.g. abcde with rotation 2 becomes cdeab.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length - rotation, rotation)
                    System.arraycopy(copy, rotation, chars, 0, length - rotation)
                }
                val ordered: CharArray = if (reverse) {
                    val reversed = CharArray(length)
                    IntState.index = 0
                    while (IntState.index < length) {
                        reversed[IntState.index] = chars[(length - IntState.index) - 1]
                        IntState.index = IntState.index + 1
                    }
                    reversed
                } else {
                    chars
                }
                // Subtracts shift from every char after any reversal; a shift of 0 or below leaves
                // the chars unchanged.
                if (shift > 0) {
                    IntState.index = 0
                    while (IntState.index < length) {
                        ordered[IntState.index] = (ordered[IntState.index].code - params[2]).toChar()
                        IntState.index = IntState.index + 1
                    }
                }
                result = String(ordered)

            }
            return result
        }
    }
}
