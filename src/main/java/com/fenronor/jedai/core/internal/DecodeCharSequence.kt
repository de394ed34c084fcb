/*
 * Builds a CharSequence by running a keystream decoder over fixed key, cursor and data text and
 * interning the result; invoke ignores its argument. invoke and decodeLabel advance flowStep and
 * flowState around each call, and invoke throws NullPointerException when its step sum is even.
 * decodeLabel picks one of two decode calls by step parity. decode holds CipherState.lock for the
 * whole loop, so the shared index and last value are used by one thread at a time. resetKeys runs
 * from init and sets mask, salt and scratch, which every output char is XORed with.
 */
package com.fenronor.jedai.core.internal

import android.graphics.Color
import android.text.TextUtils
import CommonUtils
import kotlin.jvm.internal.Lambda

internal object DecodeCharSequence : Lambda<CharSequence>(1), (Any?) -> CharSequence {
    override fun invoke(p1: Any?): CharSequence {
        flowState = (flowStep + 81) % 128
        val label = decodeLabel()
        val step = flowStep + 101
        flowState = step % 128
        // The step is even when flowStep is odd; for example, flowStep 1 gives 102, which throws.
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return label
    }
    private var mask: Char = '\u0000'
    private var salt: Long = 0
    private var scratch: Int = 0

    // Flow counters; an even step throws
    private var flowStep: Int = 0
    private var flowState: Int = 1

    init {
        resetKeys()
        val step = flowStep + 75
        flowState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun resetKeys() {
        scratch = 0
        mask = '\u9ee2'
        salt = 0L
    }

    // Keystream over a 4-char key and a 4-char cursor, mixed into each data char
    private fun decode(magic: Int, cursorText: String, dataText: String, keyText: String, keyMask: Char): String {
        val keyChars = keyText.toCharArray()
        val dataChars = dataText.toCharArray()
        val cursorChars = cursorText.toCharArray()
        synchronized(CipherState.lock) {
            // k and cursor are updated for each char, so the work is done on copies and keyChars
            // and cursorChars stay as read.
            val k = keyChars.copyOf()
            val cursor = cursorChars.copyOf()
            k[0] = (k[0].code xor keyMask.code).toChar()
            cursor[2] = (cursor[2].toInt() + magic).toChar()
            val blob = dataChars
            val out = CharArray(blob.size)
            CipherState.index = 0
            while (CipherState.index < out.size) {
                // The three slots turn over the four positions: index 0 uses primary 0, secondary
                // 2 and pos 3, and index 1 uses 1, 3 and 0.
                val primary = CipherState.index % 4
                val secondary = (CipherState.index + 2) % 4
                val pos = (CipherState.index + 3) % 4
                // Reducing modulo 65535 keeps value within a Char. Writing pos back into k and
                // cursor changes the keystream for the next char.
                val value = (k[primary].toInt() * 32718 + cursor[secondary].toInt()) % 65535
                CipherState.last = value
                cursor[pos] = CommonUtils.mulAddMod(k[pos].code, 32718, cursor[secondary].code, 65535).toChar()
                k[pos] = value.toChar()
                // The result is converted with toInt().toChar(), so only the low 16 bits of the
                // XOR survive.
                out[CipherState.index] = (value.toLong() xor blob[CipherState.index].code.toLong() xor salt xor scratch.toLong() xor mask.code.toLong()).toInt().toChar()
                CipherState.index++
            }
            return String(out)
        }
    }

    private fun decodeLabel(): CharSequence {
        val step = flowState + 15
        flowStep = step % 128
        // An odd step takes the first decode call and an even step takes the second.
        val label = (if (step % 2 != 0)
            decode(TextUtils.indexOf("", '\u0003', 0, 0) * 1997653588, "", "", "", (20817 shr Color.blue(0)).toChar())
        else
            decode(1997653588 - TextUtils.indexOf("", '0', 0, 0), "", "", "", (Color.blue(0) + 22628).toChar())).intern()
        flowState = (flowStep + 107) % 128
        return label
    }
}
