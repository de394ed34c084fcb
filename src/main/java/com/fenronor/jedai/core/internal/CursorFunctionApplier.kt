/*
 * Adapts a CursorSizer into a function from a Cursor to a CursorRecord. invoke calls mapRow, which
 * gets the row mapper from CursorSizer.rowMapperOf(owner), applies it to the cursor and casts the
 * result. Companion counters shared by all instances are advanced around each call. The string
 * helper holds FieldDecodeState.lock because that object's key and index fields are shared.
 */
package com.fenronor.jedai.core.internal

import android.database.Cursor
import android.os.SystemClock

internal class CursorFunctionApplier(private val owner: CursorSizer) : (Cursor) -> CursorRecord {

    private fun mapRow(cursor: Cursor): CursorRecord {
        sequence = (counter + 63) % 128
        val encodeString = decodeString(encoded = "", key = 51460 + (SystemClock.elapsedRealtimeNanos() - 0L).compareTo(0L))
        // The mapper's result is cast to CursorRecord, so a mapper that returns any other type
        // fails here with ClassCastException.
        val invoke = CursorSizer.rowMapperOf(owner).invoke(cursor) as CursorRecord
        counter = (sequence + 119) % 128
        return invoke
    }

    /**
     * Each output char is the input char XOR (key * position), then XOR the low bits of mask. At
     * position 0 the key term is zero, so only mask applies there. An empty input gives an empty
     * string.
     */
    private fun decodeString(encoded: String, key: Int): String {
        val encodedArray = encoded.toCharArray()
        synchronized(FieldDecodeState.lock) {
            FieldDecodeState.key = key
            val decodedChars = CharArray(encodedArray.size)
            FieldDecodeState.index = 0
            while (FieldDecodeState.index < encodedArray.size) {
                val index = FieldDecodeState.index
                decodedChars[index] = (
                    (encodedArray[index].code xor FieldDecodeState.key * index).toLong() xor
                        mask
                    ).toInt().toChar()
                FieldDecodeState.index++
            }
            return String(decodedChars)
        }
    }

    override fun invoke(cursor: Cursor): CursorRecord {
        counter = (sequence + 5) % 128
        val mapped = mapRow(cursor)
        val next = sequence + 15
        counter = next % 128
        if (next % 2 != 0) {
            // deliberate division by zero on this branch
            val trap = 25 / 0
        }
        return mapped
    }

    private companion object {
        private var counter = 0
        private var mask = 8373592070153980233L
        private var sequence = 1
    }
}
