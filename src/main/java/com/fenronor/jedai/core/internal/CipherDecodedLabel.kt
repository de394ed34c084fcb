package com.fenronor.jedai.core.internal

import kotlin.jvm.internal.Lambda
import unnamed.CommonUtils

/**
 * A functional interface that decodes a string at runtime from an internal key state.
 *
 * This object stores a [tag], a [mask], and a [key] through which it
 * decodes the label with a cipher.
 *
 */
internal object CipherDecodedLabel : Lambda<Any>(0), () -> Any {
    private var guardA = 0
    private var mask = '\u0000' // The final output char transform factor
    private var tag = 0 // The cipher input tag char code
    private var key = 0L // The cipher base key
    private var guardB = 1

    init {
        initKey()
        guardB = (guardA + 109) % 128
    }

    /**
     * Initializes the three cipher keys used by the cipher decode object.
     */
    private fun initKey() {
        tag = 0
        mask = 0.toChar()
        key = 5344708146876209403L
    }

    /**
     * Runs the cipher over [s1] with the state built from [s2], [s], [i] and [c],
     * xors the result with the internal [key], [tag], and [mask], then returns the decoded string.
     */
    private fun decodeCipher(i: Int, s: String, s1: String, s2: String, c: Char): String {
        val cs = s2.toCharArray()
        val cs1 = s1.toCharArray()
        val cs2 = s.toCharArray()
        return synchronized(CipherState.lock) {


            val cs3 = cs.clone()
            val cs4 = cs2.clone()
            cs3[0] = (cs3[0].code xor c.code).toChar()
            cs4[2] = (cs4[2].code + i.toChar().code).toChar()
            val length = cs1.size
            val cs5 = CharArray(length)
            CipherState.index = 0
            while (CipherState.index < length) {
                val i1 = (CipherState.index + 2) % 4
                val i2 = (CipherState.index + 3) % 4
                val i3 = cs3[CipherState.index % 4].code * 32718
                val c1 = cs4[i1]
                CipherState.last = Char(((i3 + c1.code) % 65535).toChar().code)
                cs4[i2] = CommonUtils.multiplyAddMod(cs3[i2].code, 32718, c1.code, 65535).toChar()
                cs3[i2] = CipherState.last
                cs5[CipherState.index] =
                    (CipherState.last.code xor cs1[CipherState.index].code xor key.toInt() xor tag xor mask.code).toChar()
                CipherState.index++
            }
            String(cs5)
        }
    }

    /**
     * Derives the cipher factors from the current UI metrics and decodes the label
     * by calling [decodeCipher] with those factors.
     */
    private fun decodeCipherLabel(): String {
        guardA = (guardB + 119) % 128

        val s = decodeCipher(
            i = android.view.ViewConfiguration.getKeyRepeatDelay() shr 16,
            s = "",
            s1 = "",
            s2 = "",
            c = (3464 - (android.view.ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
        ).intern()

        guardB = (guardA + 3) % 128

        return s
    }

    override fun invoke(): Any {
        guardA = (guardB + 65) % 128
        val decodeCipherLabel = decodeCipherLabel()
        guardA = (guardB + 23) % 128
        return decodeCipherLabel
    }
}
