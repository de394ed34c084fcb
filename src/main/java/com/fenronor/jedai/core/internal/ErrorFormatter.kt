/*
 * Turns a NetworkFailure.InternalServerError into text of the form type:items:extra, joining the
 * items with a separator decoded from a char table. invoke passes the error to formatError, which
 * builds the string, and initialize, run from init, sets the key and the table that decodeChars
 * reads.
 */
package com.fenronor.jedai.core.internal

import android.text.TextUtils
import android.view.ViewConfiguration

internal object ErrorFormatter : (NetworkFailure.InternalServerError) -> CharSequence {
    private var dataLong = 0L
    private var posData = CharArray(0)
    // Control-flow counters; they only drive the guard branches below.
    private var state = 1
    private var step = 0

    init {
        initialize()
        step = (state + 101) % 128
    }

    @JvmStatic
    fun initialize() {
        dataLong = 2384807016709966566L
        posData = charArrayOf()
    }

    /**
     * Every caller writes the shared CipherStateC.index, so the loop runs under CipherStateC.lock
     * to keep two threads from moving each other's index.
     */
    private fun decodeChars(count: Int, offset: Int, mask: Char): String {
        synchronized(CipherStateC.lock) {
            val out = CharArray(count)
            CipherStateC.index = 0
            while (CipherStateC.index < count) {
                // Each output char is the table char xor index * dataLong xor mask, cut to 16
                // bits. At index 0 the middle term is 0, so the result is just posData[offset] xor
                // mask.
                out[CipherStateC.index] = (posData[offset + CipherStateC.index].code.toLong() xor (CipherStateC.index.toLong() * dataLong) xor mask.code.toLong()).toInt().toChar()
                CipherStateC.index++
            }
            return String(out)
        }
    }

    private fun formatError(e: NetworkFailure.InternalServerError): CharSequence {
        step = (state + 103) % 128

        val errors = e.items.joinToString(decodeChars(1 - TextUtils.getOffsetAfter("", 0),
                2 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                (TextUtils.indexOf("", '0', 0, 0) + 45923).toChar()).intern())

        val errorString = "${e.type}:${errors}:${e.extra}"

        val flow = state + 61
        step = flow % 128
        if (flow % 2 != 0) {
            5 / 0
        }

        return errorString
    }

    override fun invoke(e: NetworkFailure.InternalServerError): CharSequence {
        step = (state + 23) % 128
        val sequence = formatError(e)
        val flow = state + 117
        step = flow % 128
        if (flow % 2 != 0) {
            throw NullPointerException()
        }
        return sequence
    }
}
