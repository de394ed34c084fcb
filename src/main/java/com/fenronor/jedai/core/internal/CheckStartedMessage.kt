/*
 * Supplies the log text for the start of a location check as a () -> String, which
 * FusedLocationProviderBase.prepare hands to logger().fine. invoke calls message, which chooses a
 * seed from a parity test on counter and passes it with the stored text to decode. decode XORs
 * each char with the seed times its position and with stringKey, under the lock it shares with
 * other decoders through XorDecodeState. init calls initKey before any decoding, because stringKey
 * starts at zero.
 */
package com.fenronor.jedai.core.internal

import android.text.TextUtils

/**
 * Log message written when a location check starts.
 */
internal object CheckStartedMessage : () -> String {
    private var counter = 0
    private var stringKey = 0L
    private var state = 0

    init {
        state = 1
        initKey()
        val next = counter + 91
        state = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    private fun message(): String {
        val next = counter + 51
        state = next % 128
        val text = (if (next % 2 == 0) {
            // TextUtils.indexOf returns -1 when the char is not found, so this seed is -38802. The
            // other branch gives 38802 + 1 = 38803.
            decode("", TextUtils.indexOf("", '\u0004', 1) * 38802)
        } else {
            decode("", 38802 - TextUtils.indexOf("", '0', 0))
        }).intern()
        val after = state + 73
        counter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    private fun decode(text: String, seed: Int): String {
        val chars = text.toCharArray()
        // The lock keeps other decoders from changing the shared seed and index in XorDecodeState
        // in the middle of this loop.
        return synchronized(XorDecodeState.lock) {
            XorDecodeState.seed = seed
            val result = CharArray(chars.size)
            XorDecodeState.index = 0
            while (XorDecodeState.index < chars.size) {
                val index = XorDecodeState.index
                // toInt keeps the low 32 bits and toChar keeps the low 16. At index 0 the seed
                // term is zero, so only the key changes the first char.
                result[index] = ((chars[index].code xor XorDecodeState.seed * index).toLong() xor stringKey).toInt().toChar()
                XorDecodeState.index++
            }
            String(result)
        }
    }

    fun initKey() {
        stringKey = -40772794438770838L
    }

    override fun invoke(): String {
        val next = state + 77
        counter = next % 128
        if (next % 2 != 0) {
            message()
            throw NullPointerException()
        }
        return message()
    }
}
