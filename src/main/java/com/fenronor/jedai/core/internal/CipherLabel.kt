package com.fenronor.jedai.core.internal

import kotlin.jvm.internal.Lambda
import unnamed.CommonUtils

/**
 * A functional interface that decodes a string at runtime from an internal key state.
 */
internal object CipherLabel : Lambda<Any>(0), () -> Any {
    private var key = 0L // The cipher base key
    private var guardB = 1
    private var mask = '\u0000' // The final output char transform factor
    private var guardA = 0
    private var tag = 0 // The cipher input tag char code

    init {
        initKey()
        val i = guardA + 103
        guardB = i % 128
        if (i % 2 == 0) null!!
    }

    /**
     * Initializes the cipher key and transform parameters.
     */
    private fun initKey() {
        tag = 0
        mask = '\u0000'
        key = 8518376452220557347L
    }

    /**
     * Runs the cipher over [s1] with the state built from [s2], [s], [i] and [c],
     * xors the result with the internal [key], [tag], and [mask], then returns the decoded string.
     */
    private fun decodeCipher(
        i: Int,
        s: String,
        s1: String,
        s2: String,
        c: Char
    ): String = synchronized(CipherState.lock) {
        val cs = s2.toCharArray()
        val cs1 = s1.toCharArray()
        val cs2 = s.toCharArray()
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
            CipherState.last = Char(((
                    i3 + c1.code) % 65535).toChar().code)
            cs4[i2] = CommonUtils.multiplyAddMod(cs3[i2].code, 32718, c1.code, 65535).toChar()
            cs3[i2] = CipherState.last
            cs5[CipherState.index] = (CipherState.last.code xor
                    cs1[CipherState.index].code xor key.toInt() xor tag xor mask.code).toChar()
            ++CipherState.index
        }
        return@synchronized String(cs5)
    }

    /**
     * Decode the label by calling [decodeCipher] with the current cipher parameters.
     */
    private fun decodeLabel(): String {
        guardA = (guardB + 67) % 128
        val decodeCipher = when (guardA % 2) {
            0 -> decodeCipher(
                i = android.view.KeyEvent.keyCodeFromString("") - 1833639487,
                s = "",
                s1 = "",
                s2 = "",
                c = (33313 - (android.view.ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
            )
            else -> decodeCipher(
                i = -1833639487 shl android.view.KeyEvent.keyCodeFromString(""),
                s = "",
                s1 = "",
                s2 = "",
                c = (33313 - (android.view.ViewConfiguration.getMaximumDrawingCacheSize() + 87)).toChar()
            )
        }.intern()
        guardA = (guardB + 21) % 128
        if (guardA % 2 != 0) null!!
        return decodeCipher
    }

    override fun invoke(): Any =
        when (((guardA + 25) % 128).also { guardB = it } % 2) {
            0 -> decodeLabel().let { null!! }
            else -> decodeLabel()
        }
}
