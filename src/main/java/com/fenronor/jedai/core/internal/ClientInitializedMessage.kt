/*
 * Supplies the log text written once the location client and request exist, as a () -> String
 * passed to the logger. invoke calls message, which builds a decode seed from the parity of state
 * + 111 and the sign of a packed list position. decode XORs each char with the seed times its
 * index and with stringKey, holding the lock shared through XorDecodeState. init calls initKey
 * first so that stringKey is set before use.
 */
package com.fenronor.jedai.core.internal

import android.widget.ExpandableListView

/**
 * Log message written after the location client has been created.
 */
internal object ClientInitializedMessage : () -> String {
    private var counter = 0
    private var stringKey = 0L
    private var state = 0

    init {
        state = 1
        initKey()
        val next = counter + 121
        state = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun initKey() {
        stringKey = -227824208725151217L
    }

    private fun decode(text: String, seed: Int): String {
        val chars = text.toCharArray()
        return synchronized(XorDecodeState.lock) {
            XorDecodeState.seed = seed
            val result = CharArray(chars.size)
            XorDecodeState.index = 0
            while (XorDecodeState.index < chars.size) {
                val index = XorDecodeState.index
                result[index] = ((chars[index].code xor XorDecodeState.seed * index).toLong() xor stringKey).toInt().toChar()
                XorDecodeState.index++
            }
            String(result)
        }
    }

    private fun message(): String {
        val next = state + 111
        counter = next % 128
        val parity = next % 2
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        // This reduces the packed value to its sign, -1, 0 or 1, which is subtracted from the
        // chosen base.
        val sign = if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1
        // For example, with state 1, next is 112, which is even, so the seed is 16931 - sign. An
        // odd next selects 28531 - sign.
        return decode("", if (parity != 0) 28531 - sign else 16931 - sign).intern()
    }

    override fun invoke(): String {
        val next = counter + 25
        state = next % 128
        if (next % 2 == 0) {
            message()
            throw NullPointerException()
        }
        return message()
    }
}
