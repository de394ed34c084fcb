/*
 * Rebuilds a String from a slice of the shared table. It applies these steps in order: a delta
 * step driven by byte flags, a left rotation by shift, an optional reversal, and a subtraction of
 * params[2] from each char. invoke advances flowStep and flowState around decodeText and throws
 * NullPointerException when flowStep + 13 is even. initTable runs from init and replaces the table
 * that decode slices. decode holds DecodeLock.lock throughout because it reuses the shared
 * DecodeLock.index.
 */
package com.fenronor.jedai.core.internal

import kotlin.jvm.internal.Lambda

internal object DecodeString : Lambda<String>(0), () -> String {
    override fun invoke(): String {
        flowState = (flowStep + 15) % 128
        val text = decodeText()
        val step = flowStep + 13
        flowState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }
    private var table: CharArray = CharArray(0)

    // Flow counters; an even step throws
    private var flowState: Int = 1
    private var flowStep: Int = 0

    init {
        initTable()
        flowStep = (flowState + 87) % 128
    }

    fun initTable() {
        table = charArrayOf()
    }

    // params: start, length, rotate, shift within the shared table
    private fun decode(reverse: Boolean, params: IntArray, blob: String?): String {
        val raw = blob?.toByteArray(Charsets.ISO_8859_1)
        synchronized(DecodeLock.lock) {
            val start = params[0]; val length = params[1]; val rotate = params[2]; val shift = params[3]
            val working = CharArray(length)
            System.arraycopy(table, start, working, 0, length)
            // Each char becomes twice the working char minus the previous output char, plus one
            // when the raw byte is 1. For example, working 5, previous 3 and flag 1 give 10 + 1 -
            // 3 = 8.
            if (raw != null) { val buffer = CharArray(length); var previous: Char = '\u0000'; DecodeLock.index = 0; while (DecodeLock.index < length) { run { buffer[DecodeLock.index] = if (raw[DecodeLock.index].toInt() == 1) ((working[DecodeLock.index].code shl 1) + 1 - previous.code).toChar() else ((working[DecodeLock.index].code shl 1) - previous.code).toChar() }; previous = buffer[DecodeLock.index]; DecodeLock.index++ }; System.arraycopy(buffer, 0, working, 0, length) }
            // The first shift chars move to the end. With length 5 and shift 2, "abcde" becomes
            // "cdeab".
            if (shift > 0) { val buffer = CharArray(length); System.arraycopy(working, 0, buffer, 0, length); System.arraycopy(buffer, 0, working, length - shift, shift); System.arraycopy(buffer, shift, working, 0, length - shift) }
            if (reverse) { val buffer = CharArray(length); DecodeLock.index = 0; while (DecodeLock.index < length) { run { buffer[DecodeLock.index] = working[length - DecodeLock.index - 1] }; DecodeLock.index++ }; System.arraycopy(buffer, 0, working, 0, length) }
            // rotate only decides whether this step runs. Each char is lowered by params[2], which
            // holds the same value.
            if (rotate > 0) { DecodeLock.index = 0; while (DecodeLock.index < length) { run { working[DecodeLock.index] = working[DecodeLock.index] - params[2] }; DecodeLock.index++ }; }
            return String(working)
        }
    }

    private fun decodeText(): String {
        flowStep = (flowState + 77) % 128
        // reverse is false here, so the reversal step is skipped.
        val text = decode(false, intArrayOf(), "").intern()
        val step = flowStep + 69
        flowState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }
}
