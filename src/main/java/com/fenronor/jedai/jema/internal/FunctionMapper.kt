/*
 * Adapts a Cursor-to-ActivityRecord function to the Mapper interface; a null from the function is
 * returned unchanged.
 */
package com.fenronor.jedai.jema.internal

import android.database.Cursor
import com.fenronor.jedai.common.mapper.Mapper

internal class FunctionMapper(private val function: (Cursor) -> ActivityRecord?) : Mapper<Cursor, ActivityRecord?> {
    override fun mapFrom(cursor: Cursor): ActivityRecord? {
        return function(cursor)
    }
}
