/*
 * Adapts the config companion's cursorToPoi into a plain (Cursor) -> Poi function, so each call is
 * forwarded to it unchanged.
 */
package com.fenronor.jedai.core.internal

import android.database.Cursor
import com.fenronor.jedai.common.poi.Poi

internal class CursorToPoiFunction(private val companion: JedAISDKConfig.Companion) : (Cursor) -> Poi {
    override fun invoke(cursor: Cursor): Poi {
        return companion.cursorToPoi(cursor)
    }
}
