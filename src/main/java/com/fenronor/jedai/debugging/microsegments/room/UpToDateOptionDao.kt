/*
 * Reads and writes the timestamp in UpToDateOption, either as LiveData or synchronously. Every
 * write goes through the REPLACE insert with key 1, so the table keeps at most one row.
 */
@file:JvmName("UpToDateOptionKt")

package com.fenronor.jedai.debugging.microsegments.room

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

private const val getTimestampQuery = "SELECT timestamp FROM UpToDateOption LIMIT 1"

@Dao
interface UpToDateOptionDao {

    @Query(getTimestampQuery)
    fun getTimestampLiveData() : LiveData<Long>

    /**
     * Room re-emits after writes to the table, and this drops any emission equal to the previous
     * value.
     */
    fun getTimestampDistinctLiveData() =
            getTimestampLiveData().distinctUntilChanged()

    @Query(getTimestampQuery)
    fun getTimestamp() : Long

    /**
     * Wraps the raw value in an UpToDateOption with key 1 and delegates to the REPLACE insert
     * below.
     */
    fun setTimestamp(timestamp : Long) =
        setTimestamp(UpToDateOption(timestamp))

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun setTimestamp(timestamp : UpToDateOption)

    @Query("DELETE FROM UpToDateOption")
    fun deleteTimestamp()
}
