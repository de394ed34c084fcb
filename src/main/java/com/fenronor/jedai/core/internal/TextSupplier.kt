/*
 * Supplies the fixed text that computeStats logs at fine level when it finds no rows. invoke
 * returns text(), which decodes with the same table rule as StatsComputerImpl.decodeTable, but
 * uses the key, table and mode flags that initTable assigns. The decode locks
 * TableCipherState.lock and shares its index and length fields, so it serializes with
 * StatsComputerImpl's table decodes.
 */
package com.fenronor.jedai.core.internal

import android.text.TextUtils

internal object TextSupplier : () -> String {
    private var key = 0
    private var useTextChars = false
    private var table = charArrayOf()
    private var useEncodedBytes = false

    init {
        initTable()
    }

    /**
     * Runs from init, so the fields are set before text() is first reached, and calling it again
     * restores the same values. With useEncodedBytes true, decodeTable takes its first branch.
     */
    @JvmStatic
    fun initTable() {
        key = 257
        useTextChars = true
        table = charArrayOf()
        useEncodedBytes = true
    }

    // Decodes a string stored as indices into the lookup table.
    private fun String?.decodeTable(indices: IntArray?, text: String?, offset: Int): String {
        val textChars = text?.toCharArray()
        // ISO-8859-1 maps each char up to U+00FF to one byte. Kotlin bytes are signed, so bytes
        // from 0x80 upward add a negative amount to offset when indexing.
        val bytes = this?.toByteArray(charset("ISO-8859-1"))
        synchronized(TableCipherState.lock) {
            val lookup = table
            val tableKey = key
            if (useEncodedBytes) {
                TableCipherState.length = bytes!!.size
                val result = CharArray(TableCipherState.length)
                TableCipherState.index = 0
                while (TableCipherState.index < TableCipherState.length) {
                    val index = TableCipherState.index
                    val last = TableCipherState.length - 1
                    // result[i] takes the byte at last - i, so the output order is reversed. For
                    // example, bytes 3 and 7 with offset 1 give lookup[8] - key first, then
                    // lookup[4] - key.
                    result[index] = (lookup[bytes[last - index] + offset].code - tableKey).toChar()
                    TableCipherState.index = index + 1
                }
                return String(result)
            }
            if (useTextChars) {
                TableCipherState.length = textChars!!.size
                val result = CharArray(TableCipherState.length)
                TableCipherState.index = 0
                while (TableCipherState.index < TableCipherState.length) {
                    val index = TableCipherState.index
                    val last = TableCipherState.length - 1
                    result[index] = (lookup[textChars[last - index].code - offset].code - tableKey).toChar()
                    TableCipherState.index = index + 1
                }
                return String(result)
            }
            TableCipherState.length = indices!!.size
            val result = CharArray(TableCipherState.length)
            TableCipherState.index = 0
            while (TableCipherState.index < TableCipherState.length) {
                val index = TableCipherState.index
                val last = TableCipherState.length - 1
                result[index] = (lookup[indices[last - index] - offset].code - tableKey).toChar()
                TableCipherState.index = index + 1
            }
            return String(result)
        }
    }

    private fun text(): String {
        return "".decodeTable(null, null, TextUtils.indexOf("", "", 0, 0) + 127).intern()
    }

    /**
     * The returned string is interned, so repeated calls hand out the same instance.
     */
    override fun invoke(): String {
        return text()
    }
}
