/*
 * Room DAO for the segment table: suspending insert and delete, plus a Flow of every row.
 */
package com.fenronor.jedai.debugging.extended_screen.data.data_source

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.fenronor.jedai.debugging.extended_screen.domain.model.CustomMicroSegment
import kotlinx.coroutines.flow.Flow

@Dao
interface SegmentDao {

    /**
     * Room's default conflict strategy is ABORT, so inserting a row whose primary key already
     * exists fails.
     */
    @Insert
    suspend fun insertSegment(segment: CustomMicroSegment)

    @Delete
    suspend fun deleteSegment(segment: CustomMicroSegment)

    /**
     * Re-emits the full list on every table change.
     */
    @Query("SELECT * FROM segment")
    fun getSegments(): Flow<List<CustomMicroSegment>>
}
