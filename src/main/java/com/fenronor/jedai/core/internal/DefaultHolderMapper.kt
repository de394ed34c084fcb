/*
 * Serves as the shared cursor-to-holder function: it reads column 1 as a long and columns 2 and 3
 * as strings, then returns a SerializableHolder made with its no-argument constructor.
 */
package com.fenronor.jedai.core.internal

import android.database.Cursor

/**
 * Default mapper that reads the raw columns of a row and returns a new holder.
 */
internal object DefaultHolderMapper : (Cursor) -> SerializableHolder {
    private var counterA = 1
    private var counterB = 0

    init {
        counterB = (counterA + 41) % 128
    }

    override fun invoke(cursor: Cursor): SerializableHolder {
        // counterB is written only in init, to 42, so step is always 101 (odd) and the holder is
        // always returned.
        val step = counterB + 59
        counterA = step % 128
        val parity = step % 2
        val entry = mapCursor(cursor)
        if (parity == 0) {
            throw ArithmeticException("/ by zero")
        }
        return entry
    }

    private fun mapCursor(cursor: Cursor): SerializableHolder {
        val entry = SerializableHolder()
        cursor.getLong(1)
        cursor.getString(2)
        cursor.getString(3)
        counterA = (counterB + 77) % 128
        return entry
    }
}
