/*
 * Reads column 0 of the cursor's current row as a Long; the cursor must already be on a row.
 */
package com.fenronor.jedai.core.internal

import android.database.Cursor

internal class LongColumnReader : (Cursor) -> Long {
    override fun invoke(cursor: Cursor): Long {
        return cursor.getLong(0)
    }

    companion object {
        val INSTANCE: LongColumnReader = LongColumnReader()
    }
}
