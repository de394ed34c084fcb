/*
 * Models a closed set of named values, where each subclass holds one name string that its public
 * no-argument constructor builds by running a private decode routine and interning the result.
 * Equality and hashing depend only on the name and the exact subclass. Each decode routine holds a
 * lock object for its whole run and keeps its loop index and working values in fields of that same
 * object rather than in locals. Those fields are therefore only safe to touch while the lock is
 * held. toString builds its text through MiscUtils.concat.
 */
package com.fenronor.jedai.core.internal

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.ViewConfiguration

import unnamed.MiscUtils

/**
 * Subclasses differ only in how their constructor derives name, and each construction decodes
 * again, so callers should compare instances with equals rather than by identity.
 */
sealed class NameHolder {

    /**
     * Set once at construction, and it is the only input to equals and hashCode in every subclass.
     */
    abstract val name: String


    /**
     * The private primary constructor means callers cannot supply a name; the no-argument
     * constructor is the only way to create an instance.
     */
    class BackgroundName private constructor(name: String) : NameHolder() {

        /**
         * intern() makes all instances share one canonical String, so String.equals in equals
         * usually succeeds on its reference check.
         */
        constructor() : this(decode(
            "",
            Color.blue(0) + 17509
        ).intern())

        override val name: String = name

        override fun equals(other: Any?): Boolean
        {
            // The is-check ties equality to the exact subclass, so a BackgroundName never equals a
            // ForegroundName, even when the name text matches.
            return this === other || other is BackgroundName && name == other.name
        }

        override fun hashCode(): Int
        {
            // Consistent with equals, because equal names always give equal hashes.
            return name.hashCode()
        }

        override fun toString(): String
        {
            return MiscUtils.concat("Background(name=", name, "")
        }

        private companion object {
            /**
             * Each output char is XORed with this Long after widening, and only the low 16 bits
             * survive the toInt().toChar() narrowing.
             */
            private const val KEY = 6636249019112713114L

            // Decodes an obfuscated literal by xor-ing each char with seed * index and the key.
            private fun decode(sourceStr: String, seedValue: Int): String {
                val input = sourceStr.toCharArray()
                // The lock is held for the whole loop because seed and index are shared fields, so
                // concurrent decodes would otherwise overwrite each other's index.
                synchronized(DecodeState2.lock) {
                    DecodeState2.seed = seedValue

                    val output = CharArray(input.size)
                    DecodeState2.index = 0
                    while (DecodeState2.index < input.size) {
                        // Each char is XORed with seed times index and then with KEY. For example,
                        // with seed 3 at index 2, code 65 becomes 65 xor 6 = 71 before KEY is
                        // applied. At index 0 only KEY changes the char, and empty input yields an
                        // empty string.
                        output[DecodeState2.index] = ((input[DecodeState2.index].code xor DecodeState2.seed * DecodeState2.index).toLong() xor KEY).toInt().toChar()
                        DecodeState2.index++
                    }
                    return String(output)
                }
            }
        }
    }

    class CurrentForegroundName private constructor(name: String) : NameHolder() {

        constructor() : this(decode(
            false,
            intArrayOf(),
            ""
        ).intern())

        override val name: String = name

        override fun equals(other: Any?): Boolean {
            return this === other || other is CurrentForegroundName && name == other.name
        }

        override fun hashCode(): Int {
            return name.hashCode()
        }

        override fun toString(): String {
            return MiscUtils.concat("CurrentForeground(name=", name, "")
        }

        private companion object {
            // Decodes an obfuscated literal from a slice of the encoded table, using the bit flags in text.
            private fun decode(
                reverseIt: Boolean,
                list: IntArray,
                text: String
            ): String {
                // ISO_8859_1 maps each char to exactly one byte, so byte i acts as the flag for
                // output char i.
                val text2 = text.toByteArray(Charsets.ISO_8859_1)
                return synchronized(DecodeLock.lock) {
                    // The descriptor is read as start, length, subtract key and rotation amount,
                    // so it needs four entries, and start plus len must lie within encoded.
                    val start = list[0]
                    val len = list[1]
                    val userKey = list[2]
                    val skew = list[3]
                    var result: CharArray = encoded
                    // copyOfRange returns a fresh array, so the in-place edits below never alter
                    // encoded.
                    result = result!!.copyOfRange(start, start + len)
                    if (text2 != null) {
                        val decoded = CharArray(len)
                        var prevChar: Char = '\u0000'
                        DecodeLock.index = 0
                        while (DecodeLock.index < len) {
                            // Each output char is twice the stored char, plus the flag, minus the
                            // previous output char. For example, stored 50 with flag 1 and
                            // previous 40 gives 100 + 1 - 40 = 61, which becomes the previous char
                            // for the next step.
                            if (text2[DecodeLock.index].toInt() == 1) {
                                decoded[DecodeLock.index] =
                                    ((result[DecodeLock.index].code shl 1) + 1 - prevChar.code).toChar()
                            } else {
                                decoded[DecodeLock.index] =
                                    ((result[DecodeLock.index].code shl 1) - prevChar.code).toChar()
                            }
                            prevChar = decoded[DecodeLock.index]
                            DecodeLock.index++
                        }
                        result = decoded
                    }
                    // This rotates left by skew. For len 5 and skew 2, abcde becomes cdeab; skew
                    // must not exceed len.
                    if (skew > 0) {
                        val saveArray = CharArray(len)
                        System.arraycopy(result, 0, saveArray, 0, len)
                        System.arraycopy(saveArray, 0, result, len - skew, skew)
                        System.arraycopy(saveArray, skew, result, 0, len - skew)
                    }
                    // Reversal runs after rotation, so swapping these two blocks changes the
                    // result.
                    if (reverseIt) {
                        val dest = CharArray(len)
                        DecodeLock.index = 0
                        while (DecodeLock.index < len) {
                            dest[DecodeLock.index] = result[len - 1 - DecodeLock.index]
                            DecodeLock.index++
                        }
                        result = dest
                    }
                    // The key is subtracted last, and a key of zero or less leaves the chars
                    // unchanged.
                    if (userKey > 0) {
                        DecodeLock.index = 0
                        while (DecodeLock.index < len) {
                            result[DecodeLock.index] = (result[DecodeLock.index].code - list[2]).toChar()
                            DecodeLock.index++
                        }
                    }
                    String(result)
                }
            }

            /**
             * Every descriptor indexes into this table, and decode only copies slices from it.
             */
            private var encoded: CharArray = CharArray(0)
        }
    }

    class ForegroundName private constructor(name: String) : NameHolder() {

        /**
         * The arguments, in order, are rotation amount, reverse flag, source text, per-char add
         * key and output length.
         */
        constructor() : this(decode(
            Drawable.resolveOpacity(0, 0) + 10,
            true,
            "",
            KeyEvent.keyCodeFromString("") + 197,
            (ViewConfiguration.getWindowTouchSlop() shr 8) + 10
        ).intern())

        override val name: String = name

        override fun equals(other: Any?): Boolean
        {
            return this === other || other is ForegroundName && name == other.name
        }

        override fun hashCode(): Int
        {
            return name.hashCode()
        }

        override fun toString(): String
        {
            return MiscUtils.concat("Foreground(name=", name, "")
        }



        private companion object {
            /**
             * Subtracted after key is added, so each char moves by key minus 92 overall. For
             * example, key 100 turns code 65 into 73.
             */
            private val offset = 92

            // Decodes an obfuscated literal by shifting each char, then rotating and optionally reversing.
            private fun decode(
                size: Int,
                enableDisplacements: Boolean,
                textInput: String,
                key: Int,
                len: Int
            ): String {
                val input = textInput.toCharArray()
                return synchronized(DecodeState.lock) {
                    // The output length comes from len rather than from the text, so textInput
                    // needs at least len chars, and any extra chars are ignored.
                    var output = CharArray(len)

                    DecodeState.index = 0
                    while (DecodeState.index < len) {
                        DecodeState.current = input[DecodeState.index]
                        output[DecodeState.index] =
                            (DecodeState.current.code + key).toChar()

                        output[DecodeState.index] =
                            (output[DecodeState.index].code - offset).toChar()
                        DecodeState.index++
                    }

                    // This is the same left rotation as in CurrentForegroundName, applied only
                    // when size is positive and requiring size to be at most len.
                    if (size > 0) {
                        DecodeState.shift = size
                        val displaceArr = CharArray(len)
                        System.arraycopy(output, 0, displaceArr, 0, len)
                        System.arraycopy(displaceArr, 0, output, len - DecodeState.shift, DecodeState.shift)
                        System.arraycopy(displaceArr, DecodeState.shift, output, 0, len - DecodeState.shift)
                    }

                    // When the flag is true, the already rotated array is reversed, so rotation
                    // always happens before reversal.
                    if (enableDisplacements) {
                        val reverseArr = CharArray(len)
                        DecodeState.index = 0
                        while (DecodeState.index < len) {
                            reverseArr[DecodeState.index] = output[len - DecodeState.index - 1]
                            DecodeState.index++
                        }
                        output = reverseArr
                    }
                    String(output)
                }
            }
        }

    }

}
