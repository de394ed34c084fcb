/*
 * A singleton function that, when invoked, returns an interned string decoded on each call. decode
 * XORs every char with the seed times its index and with a fixed Long key. initKey must run before
 * decode, and the init block calls it first. A shared counter's parity picks which of two seed
 * expressions, both built from 47017, is used.
 */
package com.fenronor.jedai.core.internal

import android.view.ViewConfiguration
import kotlin.jvm.functions.Function0

internal object DecodedStringProvider : Function0<Any> {
    private var counter = 1

    private var stepCounter = 0

    private var key = 0L

    init {
        initKey()
        val step = stepCounter + 75
        counter = step % 128
        if (step % 2 == 0) {
            val unused = 4 / 0
        }
    }

    override fun invoke(): Any {
        val step = counter + 109
        stepCounter = step % 128
        if (step % 2 != 0) {
            decodedText()
            throw NullPointerException()
        }
        return decodedText()
    }

    // XORs every char with seed * index and the key.
    private fun decode(
        encoded: String,
        seed: Int
    ): String {
        // Int multiplication of seed by index may wrap. Only the low 16 bits of each XOR result
        // survive toChar, so only the key's low 16 bits affect the output.
        val chars = encoded.toCharArray()
        // XorCounters holds the seed and index in shared state, so the lock keeps concurrent calls
        // from mixing them.
        synchronized(XorCounters.lock) {
            XorCounters.seed = seed
            val sb = CharArray(chars.size)
            XorCounters.index = 0
            while (XorCounters.index < chars.size) {
                val i = XorCounters.index
                sb[i] = (chars[i].code.toLong() xor (XorCounters.seed * i).toLong() xor key).toInt().toChar()
                XorCounters.index++
            }
            return String(sb)
        }
    }

    @JvmStatic
    fun initKey() {
        key = -6042530524454666236L
    }

    private fun decodedText(): String {
        // An odd step shifts 47017 left, and an even step subtracts from it, so the two branches
        // pass different seeds.
        val step = counter + 21
        stepCounter = step % 128
        return (if (step % 2 != 0) {
            decode("", 47017 shl (ViewConfiguration.getPressedStateDuration() ushr 14))
        } else {
            decode("", 47017 - (ViewConfiguration.getPressedStateDuration() shr 16))
        }).intern()
    }
}
