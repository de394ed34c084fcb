/*
 * Produces a string on demand: invoke calls text, which picks an offset from the scroll bar fade
 * duration, runs decode and interns the result. decode reads its input back to front, looks each
 * code up in table after applying the offset, and subtracts shift to form each output char. Its
 * loop counters are fields of TextTableState and are touched here only while holding
 * TextTableState.lock. flowSeed and flowState are counters kept modulo 128, and their parity
 * chooses which offset formula text uses.
 */
package com.fenronor.jedai.core.internal

import android.view.ViewConfiguration

internal object FadeDurationText : Function0<String> {
    private var useChars: Boolean = true
    private var table: CharArray = CharArray(0)
    private var useBytes: Boolean = true
    private var shift: Int = 288
    private var flowSeed: Int = 1
    private var flowState: Int = 0

    /**
     * Starting from flowState 0, i is 109, so flowSeed begins at 109 and the odd sum does not
     * throw.
     */
    init {
        val i = flowState + 109
        flowSeed = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Maps each input code, read back to front, through the lookup table.
    private fun decode(
        encoded: String?,
        codes: IntArray?,
        charText: String?,
        offset: Int
    ): String {
        val chars = charText?.toCharArray()
        // ISO_8859_1 gives one byte per char, and Kotlin bytes are signed, so chars from 128 to
        // 255 become negative before the offset is added.
        val bytes = encoded?.toByteArray(Charsets.ISO_8859_1)
        // The loop counters are shared fields of TextTableState, so the lock keeps concurrent
        // calls from overwriting each other's index and length.
        return synchronized(TextTableState.lock) {
            val lookup = table
            val shift = shift
            if (useBytes) {
                TextTableState.length = bytes!!.size
                val out = CharArray(TextTableState.length)
                TextTableState.index = 0
                while (TextTableState.index < TextTableState.length) {
                    val index = TextTableState.index
                    // For a length of 3, out[0] takes input[2], out[1] takes input[1] and out[2]
                    // takes input[0]; a table char with code 300 and shift 288 yields char code
                    // 12.
                    out[index] = (lookup[bytes[TextTableState.length - 1 - index] + offset].code - shift).toChar()
                    TextTableState.index = index + 1
                }
                String(out)
            } else if (useChars) {
                TextTableState.length = chars!!.size
                val out = CharArray(TextTableState.length)
                TextTableState.index = 0
                while (TextTableState.index < TextTableState.length) {
                    val index = TextTableState.index
                    // Unlike the byte branch, the char and int branches subtract the offset from
                    // the input code instead of adding it.
                    out[index] = (lookup[chars[TextTableState.length - 1 - index].code - offset].code - shift).toChar()
                    TextTableState.index = index + 1
                }
                String(out)
            } else {
                TextTableState.length = codes!!.size
                val out = CharArray(TextTableState.length)
                TextTableState.index = 0
                while (TextTableState.index < TextTableState.length) {
                    val index = TextTableState.index
                    out[index] = (lookup[codes[TextTableState.length - 1 - index] - offset].code - shift).toChar()
                    TextTableState.index = index + 1
                }
                String(out)
            }
        }
    }

    private fun text(): String {
        // The parity of flowSeed + 1 picks the offset formula; for example flowSeed 13 gives i 14,
        // which is even, so the offset is 127 minus the fade duration shifted right by 16, which
        // is 127 for any duration below 65536.
        val i = flowSeed + 1
        flowState = i % 128
        return decode(
            "",
            null, null,
            if (i % 2 != 0) 118 - (ViewConfiguration.getScrollBarFadeDuration() shl 9)
            else 127 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        ).intern()
    }

    override fun invoke(): String {
        // flowSeed is recomputed from flowState here, so the offset that text chooses depends on
        // the flowState left behind by the previous call.
        val i = flowState + 13
        flowSeed = i % 128
        if (i % 2 == 0) {
            val result = text()
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val zero = 90 / 0
            return result
        }
        return text()
    }
}
