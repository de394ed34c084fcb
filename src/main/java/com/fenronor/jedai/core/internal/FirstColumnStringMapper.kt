/*
 * Maps a cursor's current row to the text in column zero, whichever row the cursor is positioned
 * on.
 */
package com.fenronor.jedai.core.internal

import android.database.Cursor
import com.fenronor.jedai.common.mapper.Mapper

object FirstColumnStringMapper : Mapper<Cursor, String> {

    override fun mapFrom(input: Cursor): String {
        return readString(input)
    }

    private fun readString(cursor: Cursor): String {
        return cursor.getString(0)
    }
}
