/*
 * Maps each input symbol to a char through keyTable and subtracts keyOffset, reading the input
 * from its end so that the output comes out reversed. decode has three paths: the bytes of s in
 * ISO-8859-1 when useBytes is set, the chars of s1 when useChars is set, and otherwise ints.
 * initState sets useBytes, so the byte path runs. decodeValue passes a base built from
 * View.resolveSizeAndState and interns the result.
 */
package com.fenronor.jedai.core.internal

import kotlin.jvm.internal.Lambda

/**
 * A functional interface that decodes a string at runtime from an internal key state.
 */
internal object ManifestLabel : Lambda<Any>(0), () -> Any {
    private var useChars = false
    private var guardA = 1
    private var useBytes = false
    private var keyTable = CharArray(0)
    private var keyOffset = 0
    private var guardB = 0

    init {
        initState()
        guardB = (guardA + 85) % 128
    }

    /**
     * Initializes the decoder key table, key offset, and decode mode.
     */
    private fun initState() {
        keyOffset = 214
        useChars = true
        keyTable = CharArray(0)
        useBytes = true
    }

    private fun decode(s: String, ints: IntArray?, s1: String?, i: Int): String {
        val cs = s1?.toCharArray()
        // Bytes are signed (-128 to 127), so i is added as a base before indexing; for example, a
        // byte of 65 with an i of 127 reads table[192].
        val bs = s.toByteArray(Charsets.ISO_8859_1)
        val s2: String
        synchronized(CharDecodeState.lock) {
            val table = keyTable
            val offset = keyOffset
            // Mode 3 - byte codes reversed with per-symbol base
            if (useBytes) {
                // The length and index live in the shared CharDecodeState and are used only inside
                // this lock.
                CharDecodeState.length = bs.size
                val cs1 = CharArray(CharDecodeState.length)
                CharDecodeState.index = 0
                while (CharDecodeState.index < CharDecodeState.length) {
                    cs1[CharDecodeState.index] =
                        ((table[i + bs[CharDecodeState.length - 1 - CharDecodeState.index].toInt()]).code -
                        offset).toChar()
                    ++CharDecodeState.index
                }
                return String(cs1)
            }
            // Mode 2 - char codes reversed with per-symbol base
            if (useChars) {
                // This path requires s1; in this path and the ints path, i is subtracted from the
                // symbol rather than added.
                CharDecodeState.length = cs!!.size
                val cs1 = CharArray(CharDecodeState.length)
                CharDecodeState.index = 0
                while (CharDecodeState.index < CharDecodeState.length) {
                    cs1[CharDecodeState.index] =
                        ((table[cs[CharDecodeState.length - 1 - CharDecodeState.index].code - i]).code -
                        offset).toChar()
                    ++CharDecodeState.index
                }
                return String(cs1)
            }
            // Mode 1 - int codes reversed with per-symbol offset
            CharDecodeState.length = ints!!.size
            val cs1 = CharArray(CharDecodeState.length)
            CharDecodeState.index = 0
            while (CharDecodeState.index < CharDecodeState.length) {
                cs1[CharDecodeState.index] =
                    ((table[ints[CharDecodeState.length - 1 - CharDecodeState.index] - i]).code -
                    offset).toChar()
                ++CharDecodeState.index
            }
            s2 = String(cs1)
        }
        return s2
    }

    /**
     * Decodes the label by calling [decode] with the current internal state.
     */
    private fun decodeValue(): String {
        guardA = (guardB + 87) % 128

        val s = decode(
            /* s = */ "",
            /* ints = */ null,
            /* s1 = */ null,
            /* i = */ android.view.View.resolveSizeAndState(0, 0, 0) + 127
        ).intern()

        guardA = (guardB + 17) % 128
        return s
    }

    override fun invoke(): Any {
        val i = guardA + 7
        guardB = i % 128
        if (i % 2 != 0) {
            val s = decodeValue()
            92 / 0
            return s
        }
        return decodeValue()
    }
}
