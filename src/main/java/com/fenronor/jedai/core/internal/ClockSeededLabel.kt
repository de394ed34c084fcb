/*
 * Decodes a string two chars at a time with the keyChars table and modulus, then xors every char
 * with a constant. Each char code is split into a quotient and a remainder by the modulus. A pair
 * with equal remainders moves its quotients, a pair with equal quotients moves its remainders, and
 * any other pair swaps remainders; the result is then looked up in keyChars. decodeClockLabel
 * turns the signs of the uptime and CPU-time clocks into the shift and the length, and invoke
 * returns the interned result. The loop state is shared in DecodeState3 and used only under its
 * lock.
 */
package com.fenronor.jedai.core.internal

import kotlin.jvm.internal.Lambda
import unnamed.CommonUtils

/**
 * A functional interface that decodes a string at runtime from an internal key state.
 */
internal object ClockSeededLabel : Lambda<Any>(0), () -> Any {
    /**
     * Indexed by quotient * modulus + remainder, so it must hold an entry for every index that the
     * decoded pairs reach.
     */
    private var keyChars = CharArray(0) // The decode key character table
    /**
     * With a modulus of 5, code 23 splits into quotient 4 and remainder 3, which rebuild index 4 *
     * 5 + 3 = 23.
     */
    private var modulus = '\u0005' // The paired-character lookup modulus
    private var guardB = 1
    private var guardA = 0

    init {
        initKeys()
        guardB = (guardA + 25) % 128
    }

    /**
     * Initializes the decode key table and the character modulus used by the pair decoder.
     */
    private fun initKeys() {
        keyChars = CharArray(0)
        modulus = '\u0005'

    }

    private fun decodeClock(b: Byte, s: String, i: Int): String {
        val cs = s.toCharArray()
        return synchronized(DecodeState3.lock) {
            val cs1 = keyChars
            val m = modulus.code
            // The output length comes from i, not from s, so s must hold at least i chars.
            val cs2 = CharArray(i)
            // An odd trailing char is only shifted by b
            val i1 = when {
                // For example, i = 25 decodes index 24 on its own and leaves pairs over indexes 0
                // to 23.
                i % 2 != 0 -> {
                    val index = i - 1
                    cs2[index] = (cs[index].code - (b)).toChar()
                    index
                }
                else -> i
            }
            when {
                i1 > 1 -> {
                    DecodeState3.index = 0
                    while (DecodeState3.index < i1) {
                        DecodeState3.first = cs[DecodeState3.index]
                        DecodeState3.second = cs[DecodeState3.index + 1]
                        // A pair of identical chars skips the table and is only shifted down by b.
                        if (DecodeState3.first == DecodeState3.second) {
                            cs2[DecodeState3.index] = (DecodeState3.first.code - b).toChar()
                            cs2[DecodeState3.index + 1] = (DecodeState3.second.code - b).toChar()
                        } else {
                            DecodeState3.quotientA = DecodeState3.first.code / m
                            DecodeState3.remainderA = DecodeState3.first.code % m
                            DecodeState3.quotientB = DecodeState3.second.code / m
                            DecodeState3.remainderB = DecodeState3.second.code % m
                            if (DecodeState3.remainderA == DecodeState3.remainderB) {
                                // Each quotient is passed through CommonUtils.modularOffset and
                                // keeps its remainder.
                                DecodeState3.quotientA =
                                    CommonUtils.modularOffset(DecodeState3.quotientA, m, 1, m)
                                DecodeState3.quotientB =
                                    CommonUtils.modularOffset(DecodeState3.quotientB, m, 1, m)
                                cs2[DecodeState3.index] =
                                    cs1[(DecodeState3.quotientA * m + DecodeState3.remainderA)]
                                cs2[DecodeState3.index + 1] =
                                    cs1[(DecodeState3.quotientB * m + DecodeState3.remainderB)]
                            } else if (DecodeState3.quotientA == DecodeState3.quotientB) {
                                DecodeState3.remainderA =
                                    CommonUtils.modularOffset(DecodeState3.remainderA, m, 1, m)
                                DecodeState3.remainderB =
                                    CommonUtils.modularOffset(DecodeState3.remainderB, m, 1, m)
                                cs2[DecodeState3.index] =
                                    cs1[(DecodeState3.quotientA * m + DecodeState3.remainderA)]
                                cs2[DecodeState3.index + 1] =
                                    cs1[(DecodeState3.quotientB * m + DecodeState3.remainderB)]
                            } else {
                                // For example, codes 7 and 13 with modulus 5 give quotients 1 and
                                // 2 and remainders 2 and 3, so they read keyChars[8] and
                                // keyChars[12].
                                cs2[DecodeState3.index] =
                                    cs1[(DecodeState3.quotientA * m + DecodeState3.remainderB)]
                                cs2[DecodeState3.index + 1] =
                                    cs1[(DecodeState3.quotientB * m + DecodeState3.remainderA)]
                            }
                        }
                        DecodeState3.index += 2
                    }
                }
            }
            for (i2 in 0..<i) {
                // The xor covers every output char, the lone trailing char included.
                cs2[i2] = (cs2[i2].code xor 13722).toChar()
            }
            String(cs2)
        }
    }

    /**
     * Decodes the label by calling [decodeClock] with factors derived from the system clocks.
     */
    private fun decodeClockLabel(): String {
        guardB = (guardA + 77) % 128
        val uptimeMillis = android.os.SystemClock.uptimeMillis()
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()

        val decodeClock = decodeClock(
            b = (((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 117).toByte()),
            s = "",
            i = 25 - if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1
        ).intern()

        guardB = (guardA + 19) % 128

        return decodeClock
    }

    override fun invoke(): Any {
        guardB = (guardA + 9) % 128
        val s = decodeClockLabel()
        val i = guardA + 105
        guardB = i % 128
        if (i % 2 == 0) null!!
        return s
    }
}
