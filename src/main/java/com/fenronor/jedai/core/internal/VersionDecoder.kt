/*
 * Turns an input sequence into one interned string through a lookup table. decode reads the input
 * from last to first, maps each shifted value through table and subtracts key. initKeys sets flags
 * that choose the input: bytes are checked first, then chars, then int codes. Because useBytes is
 * set true, the byte path is taken. TableCipherState shares the length and index, so decode holds
 * its lock. invoke and decodeMessage step two counters modulo 128.
 */
package com.fenronor.jedai.core.internal

import android.text.TextUtils

internal class VersionDecoder : Function0<String> {
    override fun invoke(): String {
        flowCounter = (flowSeed + 77) % 128
        val decoded = decodeMessage()
        val sum = flowSeed + 73
        flowCounter = sum % 128
        if (sum % 2 == 0) {
            throw NullPointerException()
        }
        return decoded
    }

    companion object {
        private var flowSeed = 0
        private var key = 0
        private var table: CharArray? = null
        private var useChars = false
        private var useBytes = false
        private var flowCounter = 0

        @JvmField
        val instance: VersionDecoder

        /**
         * With flowSeed still 0 the sum is 39, which is odd, so flowCounter becomes 39 and the
         * branch is skipped.
         */
        init {
            flowCounter = 1
            initKeys()
            instance = VersionDecoder()
            val sum = flowSeed + 39
            flowCounter = sum % 128
            if (sum % 2 == 0) {
                val trap = 96 / 0
            }
        }

        @JvmStatic
        fun initKeys() {
            key = 88
            // Both flags end up true, and decode tests useBytes first, so the char path is not
            // reached.
            useChars = true
            table = charArrayOf()
            useBytes = true
        }

        private fun decodeMessage(): String {
            // The parity of the unreduced sum picks which shift decode receives, while flowSeed
            // keeps the sum reduced modulo 128.
            val sum = flowCounter + 43
            flowSeed = sum % 128
            return (if (sum % 2 != 0)
                decode("", null, null, 45 % TextUtils.lastIndexOf("", '/', 0, 1))
            else
                decode("", null, null, 126 - TextUtils.lastIndexOf("", '0', 0, 0))).intern()
        }

        // Reads the input backwards and maps each value through the table, shifted by shift and reduced by key.
        private fun decode(byteSource: String?, codes: IntArray?, charSource: String?, shift: Int): String {
            val chars = charSource?.toCharArray()
            val bytes = byteSource?.toByteArray(charset(""))
            return synchronized(TableCipherState.lock) {
                val lookup = table
                val keyValue = key
                // The first matching flag returns directly; synchronized is inline, so the return
                // leaves decode and still releases the lock.
                if (useBytes) {
                    TableCipherState.length = bytes!!.size
                    val result = CharArray(TableCipherState.length)
                    TableCipherState.index = 0
                    while (TableCipherState.index < TableCipherState.length) {
                        val position = TableCipherState.index
                        val last = TableCipherState.length - 1
                        // Bytes are signed, so byte + shift must form a valid non-negative index.
                        // Example: bytes [4, 7], shift 1 and key 88 give result[0] = table[8] - 88
                        // and result[1] = table[5] - 88. The byte path adds shift, while the other
                        // two paths subtract it.
                        result[position] = (lookup!![bytes[last - position] + shift].code - keyValue).toChar()
                        TableCipherState.index = position + 1
                    }
                    return String(result)
                }
                if (useChars) {
                    TableCipherState.length = chars!!.size
                    val result = CharArray(TableCipherState.length)
                    TableCipherState.index = 0
                    while (TableCipherState.index < TableCipherState.length) {
                        val position = TableCipherState.index
                        val last = TableCipherState.length - 1
                        // Each char code minus shift must index inside table.
                        result[position] = (lookup!![chars[last - position].code - shift].code - keyValue).toChar()
                        TableCipherState.index = position + 1
                    }
                    return String(result)
                }
                // The int path is reached only when neither flag is set, and it then requires
                // codes to be non-null.
                TableCipherState.length = codes!!.size
                val result = CharArray(TableCipherState.length)
                TableCipherState.index = 0
                while (TableCipherState.index < TableCipherState.length) {
                    val position = TableCipherState.index
                    val last = TableCipherState.length - 1
                    result[position] = (lookup!![codes[last - position] - shift].code - keyValue).toChar()
                    TableCipherState.index = position + 1
                }
                String(result)
            }
        }
    }
}
