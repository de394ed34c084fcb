package com.fenronor.jedai.debugging.extended_screen.data.data_source

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.fenronor.jedai.debugging.extended_screen.domain.model.CustomMicroMoment
import kotlinx.coroutines.flow.Flow

@Dao
interface MomentsDao {

    @Insert
    suspend fun insertMoment(moment: CustomMicroMoment)

    @Delete
    suspend fun deleteNote(moment: CustomMicroMoment)

    /**
     * Emits the whole list again on every table change.
     */
    @Query("SELECT * FROM moments")
    fun getMoments(): Flow<List<CustomMicroMoment>>

    /**
     * Returns null when no row's identifier equals the given value.
     */
    @Query("SELECT * FROM moments WHERE identifier = :name")
    suspend fun getMoment(name: String): CustomMicroMoment?
}
