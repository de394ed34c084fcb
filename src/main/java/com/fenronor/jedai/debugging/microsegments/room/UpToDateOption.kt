/*
 * Room table holding a single timestamp row.
 */
package com.fenronor.jedai.debugging.microsegments.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class UpToDateOption(val timestamp: Long) {

    /**
     * Every instance gets key 1, so REPLACE inserts overwrite one row.
     */
    @PrimaryKey
    var key: Int = 1
}
