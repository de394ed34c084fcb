/*
 * Appends the given column's string from each row it is called on to the caller's list.
 */
package com.fenronor.jedai.core.internal

import android.database.Cursor

internal class StringListCollector(private val index: Int, private val list: MutableList<String>) : (Cursor) -> Unit {
    override fun invoke(cursor: Cursor) {
        // A null column value throws here instead of being added.
        val orig: String = cursor.getString(index)!!
        list.add(orig)
    }
}
