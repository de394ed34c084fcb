/*
 * Adapts a DbEntryLoader into a cursor-to-holder function by fetching the loader's mapper through
 * DbEntryLoader.entryMapperOf and applying it. Each call advances two companion counters modulo
 * 128, and their parity decides whether the holder is returned or a NullPointerException is
 * thrown.
 */
package com.fenronor.jedai.core.internal

import android.database.Cursor

/**
 * Maps a cursor row through the loader's entry mapper.
 */
internal class CursorToEntryMapper(private val loader: DbEntryLoader) :
    (Cursor) -> SerializableHolder {

    override operator fun invoke(cursor: Cursor): SerializableHolder {
        // With counterA at its initial 1, step is 42 (even), mapCursor sets counterB to 44, next
        // is 77 (odd), and the entry is returned.
        val step = counterA + 41
        counterB = step % 128
        if (step % 2 != 0) {
            mapCursor(cursor)
            throw NullPointerException()
        }
        val entry = mapCursor(cursor)
        val next = counterB + 33
        counterA = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return entry
    }

    private fun mapCursor(cursor: Cursor): SerializableHolder {
        val step = counterA + 43
        counterB = step % 128
        return DbEntryLoader.entryMapperOf(loader)(cursor)
    }

    private companion object {
        private var counterA = 1
        private var counterB = 0
    }
}
