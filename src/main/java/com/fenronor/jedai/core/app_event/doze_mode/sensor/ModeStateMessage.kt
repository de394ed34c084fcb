/*
 * Supplies a message string on invoke by running the private decode routine, which maps each
 * element of one input, last to first, through the bch_b table and subtracts dch_key. Calls update
 * the charLetter and shortLetter counters modulo 128, and their parity picks the return path.
 * decode holds IntPair.lock because it loops through the shared IntPair.index and IntPair.length.
 */
package com.fenronor.jedai.core.app_event.doze_mode.sensor

import android.text.TextUtils
import com.fenronor.jedai.core.internal.IntPair

internal object ModeStateMessage : () -> String {

    private var bch_key: Boolean = true
    private var bchKey: Boolean = true
    private var bch_b: CharArray = charArrayOf()
    private var dch_key: Int = 26
    private var charLetter: Int = 0
    private var shortLetter: Int = 1

    init {
        // With charLetter at 0, shortLetter starts at 101.
        shortLetter = charLetter + 101
        shortLetter %= 128
    }

    // Decodes an obfuscated string by looking up each source element, last to first, in bch_b.
    private fun decode(byte: String?, short: IntArray?, long: String?, char: Int): String {
        val charLong = long?.toCharArray()
        val shortBytes = byte?.toByteArray(Charsets.ISO_8859_1)
        synchronized(IntPair.lock) {
            // Only the first source whose flag is true is read: bytes when bch_key is set, chars
            // of long when bchKey is set, otherwise the int array. The char offset is added for
            // bytes and subtracted for the other two.
            if (bch_key) {
                IntPair.length = shortBytes!!.size
                val res = CharArray(IntPair.length)
                IntPair.index = 0
                while (IntPair.index < IntPair.length) {
                    val index = IntPair.index
                    // Output position index reads the mirrored source element; for a length of 3,
                    // position 0 reads element 2.
                    res[index] = (bch_b[shortBytes[(IntPair.length - 1) - index] + char].code - dch_key).toChar()
                    IntPair.index = index + 1
                }
                return String(res)
            }
            if (bchKey) {
                IntPair.length = charLong!!.size
                val res = CharArray(IntPair.length)
                IntPair.index = 0
                while (IntPair.index < IntPair.length) {
                    val index = IntPair.index
                    res[index] = (bch_b[charLong[(IntPair.length - 1) - index].code - char].code - dch_key).toChar()
                    IntPair.index = index + 1
                }
                return String(res)
            }
            IntPair.length = short!!.size
            val res = CharArray(IntPair.length)
            IntPair.index = 0
            while (IntPair.index < IntPair.length) {
                val index = IntPair.index
                res[index] = (bch_b[short[(IntPair.length - 1) - index] - char].code - dch_key).toChar()
                IntPair.index = index + 1
            }
            return String(res)
        }
    }

    private fun localMethod(): String {
        val first = charLetter + 105
        shortLetter = first % 128
        // The offset passed as char depends on the parity of first; with charLetter at 2 after
        // invoke, first is 107, so the odd branch supplies it.
        val message = decode("",
        null, null, when (first % 2 == 0) {
            true -> 42 % TextUtils.getOffsetAfter("", 0)
            else -> TextUtils.getOffsetAfter("", 0) + 127
        }).intern()
        // Continuing, shortLetter 107 gives second = 212, so charLetter becomes 84 and the even
        // parity returns the message.
        val second = shortLetter + 105
        charLetter = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        return message
    }

    override fun invoke(): String {
        // From the initial state, shortLetter 101 gives next = 130, so charLetter becomes 2 and
        // the even path returns the localMethod result.
        val next = shortLetter + 29
        charLetter = next % 128
        if (next % 2 != 0) {
            localMethod()
            throw NullPointerException()
        }
        return localMethod()
    }
}
