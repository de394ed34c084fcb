/*
 * Room access to the PoiTypeOption rows, read as LiveData, as entities or as bare strings. Rows
 * are added or removed by entity or by string. The string overloads wrap each value in a new
 * PoiTypeOption and delegate to the annotated overloads.
 */
@file:JvmName("PoiTypeOptionKt")

package com.fenronor.jedai.debugging.microsegments.room

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Shared by the LiveData and list queries so both select every column.
 */
private const val getAllTypesQuery = "SELECT * FROM PoiTypeOption"

@Dao
interface PoiTypeOptionDao {

    @Query(getAllTypesQuery)
    fun getAllPoiTypesLiveData() : LiveData<List<PoiTypeOption>>

    @Query(getAllTypesQuery)
    fun getAllPoiTypes() : List<PoiTypeOption>

    @Query("SELECT `index` FROM PoiTypeOption")
    fun getAllPoiTypesAsString() : List<String>

    fun getAllPoiTypesDistinctLiveData() =
            getAllPoiTypesLiveData().distinctUntilChanged()

    /**
     * REPLACE makes an insert of an existing index overwrite that row rather than fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPoiTypes(poiTypes: List<PoiTypeOption>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPoiTypes(vararg poiTypes: PoiTypeOption)

    /**
     * Example: insertPoiTypes("a", "b") builds two entities and calls the list overload.
     */
    fun insertPoiTypes(vararg poiTypes: String) = insertPoiTypes(poiTypes.map { PoiTypeOption(it) })

    @Delete
    fun deletePoiTypes(poiTypes: List<PoiTypeOption>)

    @Delete
    fun deletePoiTypes(vararg poiTypes: PoiTypeOption)

    /**
     * Room deletes by primary key, so fresh entities built from the strings remove stored rows
     * with the same index.
     */
    fun deletePoiTypes(vararg poiTypes: String) = deletePoiTypes(poiTypes.map { PoiTypeOption(it) })

    /**
     * Clears every row in one statement.
     */
    @Query("DELETE FROM PoiTypeOption")
    fun deleteAllTypes()
}
