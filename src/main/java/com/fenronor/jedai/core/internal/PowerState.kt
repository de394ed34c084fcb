/*
 * PowerState is a sealed type with two variants, Charging and Discharging, and both expose a name
 * string through getName. Each variant's no-argument constructor builds that name with its own
 * private decode routine, then interns it. toString, equals and hashCode all depend on that
 * string, so two instances of one variant compare equal when their names match. Each variant keeps
 * its own counters in its companion object and updates them modulo 128 inside its methods.
 * Charging's decode adds a delta and subtracts a fixed offset from each character, rotates the
 * result and optionally reverses it. Discharging's decode uses the same pairwise table
 * substitution and XOR mask as EventMappers.
 */
package com.fenronor.jedai.core.internal

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewConfiguration
import unnamed.CommonUtils
import unnamed.MiscUtils

sealed class PowerState {

    /**
     * Each variant returns the string built by its constructor.
     */
    abstract fun getName(): String

    class Charging private constructor(private val value: String) :
        PowerState() {

        /**
         * 0.toByte() only selects the Byte overload, and that overload ignores the marker value.
         */
        constructor() : this(0.toByte())

        /**
         * The arguments combine Android framework calls with constants, and interning the decoded
         * name lets equal names share one String instance.
         */
        constructor(marker: Byte) : this(decode(
            1 - (ViewConfiguration.getFadingEdgeLength() shr 16),
            false, "",
            203 - Color.blue(0),
                7 - TextUtils.indexOf("", '0', 0)).intern())

        /**
         * The text is produced by MiscUtils.concatThree from the prefix, the name and a trailing
         * string; the counter updates around the call do not affect the result.
         */
        override fun toString(): String {
            nextVersion = (currentVersion + 123) % 128
            val s = MiscUtils.concatThree("Charging(name=", value, "")
            currentVersion = (nextVersion + 19) % 128
            return s
        }

        /**
         * Starting from nextVersion 0, i = 25 is odd, so the stored name is returned.
         */
        override fun getName(): String {
            val i = nextVersion + 25
            currentVersion = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

        /**
         * The hash comes from the name alone, which matches equals comparing only the name.
         */
        override fun hashCode(): Int {
            val i = currentVersion + 21
            nextVersion = i % 128
            var hashCode: Int
            if (i % 2 != 0) {
                hashCode = value.hashCode()
                val i2 = 9 / 0
            } else {
                hashCode = value.hashCode()
            }
            nextVersion = (currentVersion + 27) % 128
            return hashCode
        }

        /**
         * For the same reference the result is the parity of the counter sum: with nextVersion 0,
         * i is 11, then 126, which is even, so the method returns true.
         */
        override fun equals(another: Any?): Boolean {
            var i = (nextVersion + 11) % 128
            currentVersion = i
            if (this === another) {
                i += 115
                nextVersion = i % 128
                return i % 2 == 0
            } else if (another !is Charging) {
                return false
            } else {
                val c = another
                // Comparing names with != calls String.equals, so distinct instances with the same
                // text are equal.
                if (value != c.value) {
                    return false
                }
                currentVersion = (nextVersion + 9) % 128
                return true
            }
        }

        companion object {
            private var nextVersion = 0
            private var currentVersion = 1
            /**
             * The value 'g'.code is 103, so each character moves by delta - 103; with a delta of
             * 203, code 50 becomes 150.
             */
            private var offset = 'g'.code
            /**
             * The name is read one character per position up to length, so it must be at least
             * length characters long.
             */
            private fun decode(rotate: Int, reverse: Boolean, name: String, delta: Int, length: Int): String {
                val cs = name.toCharArray()
                synchronized(CipherCounters.lock) {
                    var cs2 = CharArray(length)
                    CipherCounters.index = 0
                    while (CipherCounters.index < length) {
                        CipherCounters.current = cs[CipherCounters.index]
                        cs2[CipherCounters.index] = (CipherCounters.current + delta).toChar()
                        cs2[CipherCounters.index] = (cs2[CipherCounters.index] - offset).toChar()
                        CipherCounters.index++
                    }
                    if (rotate > 0) {
                        CipherCounters.shift = rotate
                        // The copy is needed because cs2 is both the source and the target of the
                        // rotation, and copying in place would overwrite characters before they
                        // were read.
                        val copy = cs2.copyOf(length)
                        // This is a left rotation by rotate positions: with length 5 and rotate 2,
                        // "abcde" becomes "cdeab", because the first two characters move to the
                        // end.
                        System.arraycopy(copy, 0, cs2, length - CipherCounters.shift, CipherCounters.shift)
                        System.arraycopy(copy, CipherCounters.shift, cs2, 0, length - CipherCounters.shift)
                    }
                    // Reversal runs after the rotation, so "cdeab" becomes "baedc".
                    if (reverse) {
                        val cs3 = CharArray(length)
                        CipherCounters.index = 0
                        while (CipherCounters.index < length) {
                            cs3[CipherCounters.index] = cs2[length - CipherCounters.index - 1]
                            CipherCounters.index++
                        }
                        cs2 = cs3
                    }
                    return String(cs2)
                }
            }
        }
    }

    /**
     * Discharging has the same structure as Charging, but its name is built by the
     * table-substitution decode instead.
     */
    class Discharging private constructor(private val value: String) :
        PowerState() {

        constructor() : this(0.toByte())

        /**
         * The second argument is passed as the encoded text and the third as the output length;
         * the byte argument is the subtraction shift.
         */
        constructor(marker: Byte) : this(decode((55 - (ViewConfiguration.getTapTimeout() shr 16)).toByte(),
            "",
			TextUtils.lastIndexOf("", '0') + 12).intern())

        override fun toString(): String {
            val i = currentVersion + 51
            nextVersion = i % 128
            if (i % 2 == 0) {
                StringBuilder("Discharging(name=").append(value).append("")
                throw NullPointerException()
            }
            // The result has the same shape as Charging's: the prefix, the name and an empty
            // suffix joined by MiscUtils.concatThree.
            return MiscUtils.concatThree("Discharging(name=", value, "")
        }

        override fun getName(): String {
            // The counter is read before the update, so nextVersion becomes (currentVersion + 103)
            // % 128; from 0 that is 103.
            val version = currentVersion
            val result = value
            nextVersion = (version + 103) % 128
            return result
        }

        override fun hashCode(): Int {
            nextVersion = (currentVersion + 59) % 128
            // As with Charging, the hash comes from the name alone, which keeps equal names in the
            // same hash bucket.
            val hashCode = value.hashCode()
            currentVersion = (nextVersion + 71) % 128
            return hashCode
        }

        override fun equals(another: Any?): Boolean {
            // A reference to the same object returns true straight away, without touching the
            // counters.
            if (this === another) {
                return true
            } else {
                if (another !is Discharging) {
                    val i = nextVersion + 37
                    currentVersion = i % 128
                    if (i % 2 != 0) {
                        throw NullPointerException()
                    }
                    return false
                }
                val d = another
                // Discharging instances are equal when their decoded names match, by
                // String.equals.
                if (value != d.value) {
                    currentVersion = (nextVersion + 39) % 128
                    return false
                }
                return true
            }
        }

        companion object {
            private var nextVersion = 1
            private var currentVersion = 0
            private var alphabet: CharArray = CharArray(0)
            /**
             * With radix 4 the table acts as a grid with 4 columns: code 13 splits into quotient 3
             * and remainder 1.
             */
            private var radix: Char = 4.toChar()

            
            /**
             * This works the same way as EventMappers.decode, but with this companion's alphabet
             * and radix of 4. Equal pairs are shifted, pairs in the same column or row are
             * advanced, and other pairs swap remainders; then every character is XORed with
             * 0x359a.
             */
            private fun decode(shift: Byte, encoded: String, length: Int): String {
                val cs = encoded.toCharArray()
                
                // The same CipherRegisters lock is shared with EventMappers.decode, so decodes in
                // the two classes are serialized against each other.
                synchronized(CipherRegisters.lock) {
                    val cs1 = alphabet
                    val cs2 = CharArray(length)

                    val i1 = if (length % 2 != 0) {
                        val idx = length - 1
                        cs2[idx] = (cs[idx] - shift.toInt()).toChar()
                        idx
                    } else length

                    if (i1 > 1) {
                        CipherRegisters.index = 0
                        while (CipherRegisters.index < i1) {
                            CipherRegisters.charA = cs[CipherRegisters.index]
                            CipherRegisters.charB = cs[CipherRegisters.index + 1]

                            if (CipherRegisters.charA == CipherRegisters.charB) {
                                cs2[CipherRegisters.index] = (CipherRegisters.charA - shift.toInt()).toChar()
                                cs2[CipherRegisters.index + 1] = (CipherRegisters.charB - shift.toInt()).toChar()
                            } else {
                                CipherRegisters.quotientA = CipherRegisters.charA.toInt() / radix.toInt()
                                CipherRegisters.remainderA = CipherRegisters.charA.toInt() % radix.toInt()
                                CipherRegisters.quotientB = CipherRegisters.charB.toInt() / radix.toInt()
                                CipherRegisters.remainderB = CipherRegisters.charB.toInt() % radix.toInt()

                                if (CipherRegisters.remainderA == CipherRegisters.remainderB) {
                                    CipherRegisters.quotientA = CommonUtils.modularOffset(
                                        CipherRegisters.quotientA,
                                        radix.toInt(),
                                        1,
                                        radix.toInt()
                                    )
                                    CipherRegisters.quotientB = CommonUtils.modularOffset(
                                        CipherRegisters.quotientB,
                                        radix.toInt(),
                                        1,
                                        radix.toInt()
                                    )
                                    val i3 = CipherRegisters.quotientA * radix.toInt() + CipherRegisters.remainderA
                                    val i4 = CipherRegisters.quotientB * radix.toInt() + CipherRegisters.remainderB
                                    cs2[CipherRegisters.index] = cs1[i3]
                                    cs2[CipherRegisters.index + 1] = cs1[i4]
                                } else if (CipherRegisters.quotientA == CipherRegisters.quotientB) {
                                    CipherRegisters.remainderA = CommonUtils.modularOffset(
                                        CipherRegisters.remainderA,
                                        radix.toInt(),
                                        1,
                                        radix.toInt()
                                    )
                                    CipherRegisters.remainderB = CommonUtils.modularOffset(
                                        CipherRegisters.remainderB,
                                        radix.toInt(),
                                        1,
                                        radix.toInt()
                                    )
                                    val i3 = CipherRegisters.quotientA * radix.toInt() + CipherRegisters.remainderA
                                    val i4 = CipherRegisters.quotientB * radix.toInt() + CipherRegisters.remainderB
                                    cs2[CipherRegisters.index] = cs1[i3]
                                    cs2[CipherRegisters.index + 1] = cs1[i4]
                                } else {
                                    // With radix 4, codes 5 (q1 r1) and 10 (q2 r2) map to table
                                    // indexes 1*4+2 = 6 and 2*4+1 = 9.
                                    val i3 = CipherRegisters.quotientA * radix.toInt() + CipherRegisters.remainderB
                                    val i4 = CipherRegisters.quotientB * radix.toInt() + CipherRegisters.remainderA
                                    cs2[CipherRegisters.index] = cs1[i3]
                                    cs2[CipherRegisters.index + 1] = cs1[i4]
                                }
                            }
                            CipherRegisters.index += 2
                        }
                    }

                    for (i in 0 until length) {
                        cs2[i] = (cs2[i].toInt() xor 0x359a).toChar()
                    }

                    return String(cs2)
                }
            }
        }
    }

}
