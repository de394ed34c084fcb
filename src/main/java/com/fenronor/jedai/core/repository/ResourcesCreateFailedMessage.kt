/*
 * Builds the message logged when loading resources during creation fails, by mapping each input
 * value through table. decodeText() takes the first enabled source among text bytes, charText
 * chars and indices. It walks that source from the last element to the first, turns each element
 * into a table index with key, and lowers the looked-up char by offset. The length and index are
 * shared IntPair fields, so every path runs inside IntPair.lock.
 */
package com.fenronor.jedai.core.repository

import android.graphics.Color
import com.fenronor.jedai.core.internal.IntPair

internal object ResourcesCreateFailedMessage : () -> String {
    private val table = charArrayOf()
    private const val offset = 0xb6
    private var useChars = true
    private var useBytes = true

    override fun invoke(): String =
        decodeText("", null, null, Color.rgb(0, 0, 0) + 16777343)

    private fun decodeText(text: String?, indices: IntArray?, charText: String?, key: Int): String {
        val chars = charText?.toCharArray()
        val bytes = text?.toByteArray(Charsets.ISO_8859_1)

        synchronized(IntPair.lock) {
            if (useBytes) {
                IntPair.length = bytes!!.size
                val decoded = CharArray(IntPair.length)
                IntPair.index = 0

                while (IntPair.index < IntPair.length) {
                    val idx = IntPair.index
                    val lastIndex = IntPair.length - 1
                    // The output is reversed relative to the input, so decoded[0] comes from the
                    // last byte. A byte of 5 selects table[132] and writes table[132].code - 182.
                    val tableIndex = bytes[lastIndex - idx] + key
                    decoded[idx] = (table[tableIndex].code - offset).toChar()
                    IntPair.index = idx + 1
                }

                return String(decoded)
            }

            if (useChars) {
                IntPair.length = chars!!.size
                val decoded = CharArray(IntPair.length)
                IntPair.index = 0

                while (IntPair.index < IntPair.length) {
                    val idx = IntPair.index
                    val lastIndex = IntPair.length - 1
                    val tableIndex = chars[lastIndex - idx].code - key
                    decoded[idx] = (table[tableIndex].code - offset).toChar()
                    IntPair.index = idx + 1
                }

                return String(decoded)
            }

            IntPair.length = indices!!.size
            val decoded = CharArray(IntPair.length)
            IntPair.index = 0

            while (IntPair.index < IntPair.length) {
                val idx = IntPair.index
                val lastIndex = IntPair.length - 1
                val tableIndex = indices[lastIndex - idx] - key
                decoded[idx] = (table[tableIndex].code - offset).toChar()
                IntPair.index = idx + 1
            }

            return String(decoded)
        }
    }

}
