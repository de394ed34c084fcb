/*
 * Reads column 0 of the cursor's current row as a nullable String, through one shared instance.
 */
package com.fenronor.jedai.core.internal

import android.database.Cursor

internal class StringColumnReader : (Cursor) -> String? {
    override fun invoke(cursor: Cursor): String? {
        return cursor.getString(0)
    }

    companion object {
        val INSTANCE: StringColumnReader = StringColumnReader()
    }
}
