package com.fenronor.jedai.core.internal

import android.database.Cursor
import com.fenronor.jedai.common.takeFirst

internal class FirstStringReader : (Cursor) -> String {
    // Reads column 0 of the first row, or an empty string when there is none.
    override fun invoke(cursor: Cursor): String {
        return cursor.takeFirst(StringColumnReader.INSTANCE) ?: ""
    }

    companion object {
        val INSTANCE: FirstStringReader = FirstStringReader()
    }
}
