/*
 * Supplies three base URL strings. Each getter returns the constructor value when it is non-null,
 * and otherwise builds a string with decode from a key byte, a source text and a result length,
 * then interns it. decode takes source characters two at a time, maps each pair through a lookup
 * table laid out as a grid keyMod columns wide, and then XORs every output character with a fixed
 * mask. The pair loop keeps its state in the shared CipherRegisters object, so it runs under that
 * object's lock.
 */
package com.fenronor.jedai.core.common

import android.graphics.PointF
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.fenronor.jedai.core.internal.CipherRegisters

data class JedAIUrlFactory constructor(
        private val _configBaseUrl: String? = null,
        private val _pnsBaseUrl: String? = null,
        private val _poiBaseUrl: String? = null) {

    val configBaseUrl: String
        get() = _configBaseUrl ?: decode(
                (125 - (ViewConfiguration.getTouchSlop() shr 8)).toByte(),
                "",
                43 - TextUtils.getCapsMode("", 0, 0)).intern()

    val pnsBaseUrl: String
        get() = _pnsBaseUrl ?: decode(
                (15 - KeyEvent.getModifierMetaStateMask().toByte()).toByte(),
                "",
                android.os.Process.getGidForName("") + 27).intern()

    val poiBaseUrl: String
        get() {
            if (_poiBaseUrl != null) return _poiBaseUrl
            val length = PointF.length(0.0f, 0.0f)
            // The key is 48 minus the sign of the computed length, so only that sign enters the
            // key.
            return decode(
                    (48 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toByte(),
                    "",
                    32 - KeyEvent.normalizeMetaState(0)).intern()
        }

    // Decodes an obfuscated string by pairwise lookups in the key table.
    private fun decode(key: Byte, mod: String, resultLength: Int): String {

        // Turns a grid position back into a table index, for example row 2, column 3 gives 2 * 5 +
        // 3 = 13.
        fun keyValue(quotient: Int, remainder: Int): Int {
            return quotient * keyMod.code + remainder
        }

        val keyMod = keyMod.code

        val params = mod.toCharArray()
        val y = keyChars
        val x = CharArray(resultLength)
        // With an odd length the last character has no partner and is only shifted down by key.
        // For example, length 7 pairs indices 0 to 5 and shifts index 6.
        var k = resultLength % 2

        if (k != 0) {
            k = resultLength - 1
            x[k] = (params[k].code - key).toChar()
        } else k = resultLength

        var charA: Char
        var charB: Char

        if (k > 1) {// Perform transformations

            // Index and scratch values live in CipherRegisters, so the lock stops concurrent calls
            // from overwriting each other's state.
            synchronized(CipherRegisters.lock) {
                CipherRegisters.index = 0

                while (CipherRegisters.index < k) {

                    charA = params[CipherRegisters.index]
                    charB = params[CipherRegisters.index + 1]

                    // When both characters in a pair are identical, they skip the table and are
                    // each shifted down by key.
                    if (charA == charB) {
                        x[CipherRegisters.index] = (charA.code - key).toChar()
                        x[CipherRegisters.index + 1] = (charB.code - key).toChar()
                    } else {

                        CipherRegisters.quotientA = charA.code / keyMod
                        CipherRegisters.remainderA = charA.code % keyMod

                        CipherRegisters.quotientB = charB.code / keyMod
                        CipherRegisters.remainderB = charB.code % keyMod

                        // Same column: each row moves up one and wraps around, so rows 0 and 3
                        // become 4 and 2.
                        if (CipherRegisters.remainderA == CipherRegisters.remainderB) {

                            CipherRegisters.quotientA = (CipherRegisters.quotientA + keyMod - 1) % keyMod
                            CipherRegisters.quotientB = (CipherRegisters.quotientB + keyMod - 1) % keyMod

                            val eyA = keyValue(CipherRegisters.quotientA, CipherRegisters.remainderA)
                            val eyB = keyValue(CipherRegisters.quotientB, CipherRegisters.remainderB)

                            x[CipherRegisters.index] = y[eyA]
                            x[CipherRegisters.index + 1] = y[eyB]

                        } else if (CipherRegisters.quotientA == CipherRegisters.quotientB) {

                            // Same row: each column moves left one, with the same wraparound.
                            CipherRegisters.remainderA = (CipherRegisters.remainderA + keyMod - 1) % keyMod
                            CipherRegisters.remainderB = (CipherRegisters.remainderB + keyMod - 1) % keyMod

                            val eyA = keyValue(CipherRegisters.quotientA, CipherRegisters.remainderA)
                            val eyB = keyValue(CipherRegisters.quotientB, CipherRegisters.remainderB)

                            x[CipherRegisters.index] = y[eyA]
                            x[CipherRegisters.index + 1] = y[eyB]

                        } else {

                            // Otherwise each character keeps its row and takes the other
                            // character's column, so (1,2) and (3,4) become (1,4) and (3,2).
                            val eyA = keyValue(CipherRegisters.quotientA, CipherRegisters.remainderB)
                            val eyB = keyValue(CipherRegisters.quotientB, CipherRegisters.remainderA)

                            x[CipherRegisters.index] = y[eyA]
                            x[CipherRegisters.index + 1] = y[eyB]

                        }
                    }
                    CipherRegisters.index += 2
                }
            }
        }

        // Final transformation

        var index = 0
        while (index < resultLength) {
            // The mask is applied to every character, including those that were only shifted.
            x[index] = (x[index].code xor 0x359a).toChar()
            index++
        }
        return String(x)
    }

    private companion object {
        private val keyChars = charArrayOf()
        /**
         * The grid width: a character code splits into a row (code / 5) and a column (code % 5).
         */
        private val keyMod = '\u0005'
    }

}
