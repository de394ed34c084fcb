/*
 * Adapts JemaActivityRepository.cursorToActivity into a function object that turns the cursor's
 * current row into an ActivityRecord.
 */
package com.fenronor.jedai.jema.internal

import android.database.Cursor

internal class ActivityCursorMapper(private val repository: JemaActivityRepository) : (Cursor) -> ActivityRecord {
    override fun invoke(cursor: Cursor): ActivityRecord {
        return repository.cursorToActivity(cursor)
    }
}
