/*
 * Decodes a string two chars at a time by undoing 16 rounds of mixing with four char keys. In each
 * round, one half of the pair loses a value built from the other half shifted left by 4 and right
 * by 5, combined with two keys and a running sum. decodeKeyRepeatLabel picks the output length
 * from the key-repeat timeout and interns the result. The loop index is kept in the shared
 * StringDecodeState and used only under its lock.
 */
package com.fenronor.jedai.core.internal

import kotlin.jvm.internal.Lambda

/**
 * A functional interface that decodes a string at runtime from an internal key state.
 *
 * This object stores four character keys with which it decodes the label
 * pair by pair in 16 rounds.
 *
 */
internal object KeyRepeatLabel : Lambda<Any>(0), () -> Any {
    private var keyA = '\u0000'
    private var guardB = 1
    private var guardA = 0
    private var keyD = '\u0000'
    private var keyC = '\u0000'
    private var keyB = '\u0000'

    init {
        initKeys()
        guardB = (guardA + 109) % 128
        when (guardB % 2) {
            0 -> null!!
        }
    }

    /**
     * Initializes the four character keys used by the decoder.
     */
    private fun initKeys() {
        keyA = '\u058f'
        keyB = '\u9e78'
        keyC = '\u362d'
        keyD = '\u4f81'
    }

    private fun decodeChunks(s: String, i: Int): String {

        val cs = s.toCharArray()
        return synchronized(StringDecodeState.lock) {
            val cs1 = CharArray(cs.size)
            StringDecodeState.index = 0
            val cs2 = CharArray(2)
            // Reads index and index + 1, so the input length must be even.
            while (StringDecodeState.index < cs.size) {
                cs2[0] = cs[StringDecodeState.index]
                cs2[1] = cs[StringDecodeState.index + 1]
                // The running sum starts at 58224 and drops by 40503 each round; char arithmetic
                // keeps only the low 16 bits of each result.
                var i1 = 58224
                for (round in 0..<16) {
                    // The second char is undone first in each round, because the first char's new
                    // value depends on it.
                    cs2[1] =
                        (cs2[1].code - ((cs2[0].code + i1) xor
                                ((cs2[0].code shl 4) + keyC.code) xor
                                ((cs2[0].code ushr 5) + keyA.code))).toChar()
                    cs2[0] = (cs2[0].code - ((cs2[1].code + i1) xor
                            ((cs2[1].code shl 4) + keyD.code) xor
                            ((cs2[1].code ushr 5) + keyB.code))).toChar()
                    i1 -= 40503
                }
                cs1[StringDecodeState.index] = cs2[0]
                cs1[StringDecodeState.index + 1] = cs2[1]
                StringDecodeState.index += 2
            }
            // Only the first i chars are returned, which trims any padding of the final pair.
            String(cs1, 0, i)
        }
    }

    private fun decodeKeyRepeatLabel(): String {
        guardA = (guardB + 77) % 128
        val i =
            when (guardA % 2) {
                0 -> 26 - (android.view.ViewConfiguration.getKeyRepeatTimeout() shr 16)
                else -> 71 ushr (android.view.ViewConfiguration.getKeyRepeatTimeout() / 18)
            }
        return decodeChunks(s = "", i = i).intern()
    }

    override fun invoke(): Any {
        val i = guardA + 69
        guardB = i % 128
        if (i % 2 == 0) {
            decodeKeyRepeatLabel()
            null!!
        }
        val s = decodeKeyRepeatLabel()
        val i1 = guardB + 109
        guardA = i1 % 128
        if (i1 % 2 != 0) null!!
        return s
    }
}
