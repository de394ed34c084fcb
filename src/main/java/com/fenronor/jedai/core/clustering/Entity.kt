/*
 * Holds one record's id and coordinates, built from a database cursor row.
 */
package com.fenronor.jedai.core.clustering

import android.database.Cursor

data class Entity constructor(val id: Long, val latitude: Double, val longitude: Double) {

    companion object {

        @JvmStatic
        fun fromCursor(cursorRow: Cursor): Entity {
            // Columns are read by position, so the query must return id, latitude and longitude in
            // that order.
            val id = cursorRow.getLong(0)
            val latitude = cursorRow.getDouble(1)
            val longitude = cursorRow.getDouble(2)
            return Entity(id, latitude, longitude)
        }

    }
}
