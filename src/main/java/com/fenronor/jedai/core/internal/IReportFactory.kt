/*
 * Maps a database cursor row to a CursorRecord of three integer columns, read through
 * CursorColumns.getIntColumn. mapFrom hands the cursor to readRecord, which calls buildRecord.
 * Each of these steps rewrites one of two companion counters from the other, modulo 128. The
 * column names come from decode, which runs a 16-round pairwise cipher over a string, using round
 * keys from the companion object and a lock on IntPtr.lock.
 */
package com.fenronor.jedai.core.internal

import android.database.Cursor
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.fenronor.jedai.common.mapper.Mapper
import unnamed.CursorColumns

class IReportFactory : Mapper<Cursor?, CursorRecord> {
    override fun mapFrom(from: Cursor?): CursorRecord {
        // Starting from 0 and 1, one pass sets fragmentNavType to 60. buildRecord then sets
        // fragmentActivityMask to 87 and readRecord sets it to 127; both are odd, so the record is
        // passed back, and mapFrom leaves fragmentNavType at 18.
        fragmentNavType =
            (fragmentActivityMask + 59) % 128
        // The cursor must not be null, because the !! throws NullPointerException otherwise.
        val it = readRecord(from!!)
        fragmentNavType =
            (fragmentActivityMask + 19) % 128
        return it
    }

    private fun readRecord(cursor: Cursor): CursorRecord {
        fragmentActivityMask =
            (fragmentNavType + 21) % 128
        val it =
            buildRecord(cursor)
        fragmentActivityMask =
            (fragmentNavType + 67) % 128
        return if (fragmentActivityMask % 2 == 0) {
            null!!
        } else {
            it
        }
    }

    private fun buildRecord(cursor: Cursor): CursorRecord {
        // Each of the three int columns is looked up by a name that decode builds from a string
        // and a computed length, in the order the CursorRecord constructor takes them.
        val it =
            CursorRecord(
                CursorColumns.getIntColumn(decode("", 3 - TextUtils.indexOf("", '0', 0)), cursor),
                CursorColumns
                    .getIntColumn(
                        decode("", (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 5), cursor
                    ),
                CursorColumns.getIntColumn(
                    decode("", View.resolveSizeAndState(0, 0, 0) + 5), cursor
                )
            )
        fragmentActivityMask =
            (fragmentNavType + 27) % 128
        return if (fragmentActivityMask % 2 == 0) null!! else it
    }

    // Decrypts the characters pair by pair with a 16-round TEA-style cipher and keeps the first [key2] of them.
    private fun decode(key: String, key2: Int): String {
        val symbols = key.toCharArray()
        // The lock is needed because the loop index is the shared IntPtr.intSymbol, which is reset
        // to 0 here; without it, two concurrent calls would move each other's position.
        return synchronized(IntPtr.lock) {
            val buffer = CharArray(symbols.size)
            IntPtr.intSymbol = 0
            val nextSymbols = CharArray(2)
            // The input length must be even, because each step reads symbols[intSymbol + 1], and
            // key2 must not exceed that length.
            while (IntPtr.intSymbol < symbols.size) {
                nextSymbols[0] = symbols[IntPtr.intSymbol]
                nextSymbols[1] =
                    symbols[IntPtr.intSymbol + 1]
                var sum = 58224
                for (round in 0 until 16) {
                    val high = nextSymbols[1].code
                    val low = nextSymbols[0].code
                    // The math runs on Int and toChar keeps only the low 16 bits. The second char
                    // is updated first from the old first char, then the first char from the new
                    // second.
                    val decodedHigh =
                        (high - ((low + sum) xor ((low shl 4) + cipherKey2.code) xor ((low ushr 5) + cipherKey3.code))).toChar()
                    nextSymbols[1] = decodedHigh
                    val mixed = (decodedHigh.code + sum) xor ((decodedHigh.code shl 4) + cipherKey0.code)
                    nextSymbols[0] = (low - (((decodedHigh.code ushr 5) + cipherKey1.code) xor mixed)).toChar()
                    // After 16 rounds sum has dropped from 58224 by 16 × 40503 to -589824; it is
                    // not wrapped to 16 bits.
                    sum -= 40503
                }
                buffer[IntPtr.intSymbol] = nextSymbols[0]
                buffer[IntPtr.intSymbol + 1] =
                    nextSymbols[1]
                IntPtr.intSymbol = (2 + IntPtr.intSymbol)
            }
            String(buffer, 0, key2)
        }
    }

    private companion object {
        private val cipherKey0 = '\ue70c'
        private val cipherKey1 = '\u50f5'
        private val cipherKey2 = '\u62e0'
        private val cipherKey3 = '\u5390'
        /**
         * Both counters are shared by every instance and updated without a lock; the modulo keeps
         * them within 0 to 127.
         */
        private var fragmentNavType = 0
        private var fragmentActivityMask = 1
    }
}
