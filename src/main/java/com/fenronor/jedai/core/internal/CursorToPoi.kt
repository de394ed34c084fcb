/*
 * Builds a Poi from the cursor's current row by creating a fresh Poi and letting it restore its
 * own fields from that row.
 */
package com.fenronor.jedai.core.internal

import android.database.Cursor
import com.fenronor.jedai.common.poi.Poi

private fun makePoi(cursor: Cursor): Poi {
    val poi = Poi()
    poi.restore(cursor)
    return poi
}

internal val CursorToPoi: (Cursor) -> Poi = ::makePoi
