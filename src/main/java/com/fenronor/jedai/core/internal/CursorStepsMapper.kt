/*
 * Maps a Cursor to an Int? step value by running readCursor, which reads an int through takeFirst
 * from a column whose name is decoded at call time. Both invoke and readCursor update small
 * counters in this shared object, each kept in 0..127 by the % 128 steps. The two decoders differ
 * only in the key they pass to decodeWithKey. That method runs under XorCipherState.lock because
 * its seed and loop index are shared fields.
 */
package com.fenronor.jedai.core.internal

import android.database.Cursor
import android.view.ViewConfiguration
import com.fenronor.jedai.common.takeFirst

internal object CursorStepsMapper : (Cursor) -> Int? {

    private var key = 0L
    /**
     * readerKey is the key decodeReaderString uses to recover the column name. key is set only by
     * resetKey and is used by decodeString.
     */
    private var readerKey = -8100691376592668456L
    private var readerGuardA = 1
    private var readerGuardB = 0
    private var guardA = 0
    private var guardB = 1

    /**
     * readerGuardA starts odd, and each pass sets it to (even + 15) % 128, so it stays odd. That
     * makes i even and i1 zero, and the throw is never reached. For example, 1 + 57 = 58, then (58
     * + 15) % 128 = 73.
     */
    private fun readCursor(cursor: Cursor): Int? {
        val steps = cursor.takeFirst { row ->
            val i = readerGuardA + 57
            readerGuardB = i % 128
            val i1 = i % 2
            readerGuardA = (readerGuardB + 99) % 128
            val value = row.getInt(
                cursor.getColumnIndexOrThrow(
                    decodeReaderString("", (ViewConfiguration.getEdgeSlop() shr 16) + 12197).intern()
                )
            )
            readerGuardA = (readerGuardB + 15) % 128
            if (i1 != 0) {
                throw ArithmeticException("/ by zero")
            }
            value
        }
        guardB = (guardA + 69) % 128
        return steps
    }

    // XORs each character with its position times the seed and with the given key.
    private fun decodeWithKey(s: String, seed: Int, decodeKey: Long): String {
        val cs = s.toCharArray()
        // The lock is needed because seed and index live in XorCipherState: two callers without it
        // would overwrite each other's loop position.
        return synchronized(XorCipherState.lock) {
            XorCipherState.seed = seed
            val cs1 = CharArray(cs.size)
            XorCipherState.index = 0
            while (XorCipherState.index < cs.size) {
                val index = XorCipherState.index
                cs1[index] =
                    ((cs[index].code xor XorCipherState.seed * index).toLong() xor decodeKey).toInt().toChar()
                XorCipherState.index++
            }
            String(cs1)
        }
    }

    private fun decodeString(s: String, seed: Int): String = decodeWithKey(s, seed, key)

    private fun decodeReaderString(s: String, seed: Int): String = decodeWithKey(s, seed, readerKey)

    /**
     * This runs after the field initializers, so guardB is 1 here and guardA becomes 118. Nothing
     * else writes guardA.
     */
    init {
        resetKey()
        guardA = (guardB + 117) % 128
    }

    @JvmStatic
    fun resetKey() {
        key = -7691699820524536893L
    }

    /**
     * With guardA fixed at 118, i is 173 and i2 is 123, both odd, so neither throw is taken and
     * readCursor's result is returned.
     */
    override fun invoke(p: Cursor): Int? {
        val i = guardA + 55
        guardB = i % 128
        if (i % 2 == 0) {
            readCursor(p)
            throw NullPointerException()
        }
        val steps = readCursor(p)
        val i2 = guardA + 5
        guardB = i2 % 128
        if (i2 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return steps
    }
}
