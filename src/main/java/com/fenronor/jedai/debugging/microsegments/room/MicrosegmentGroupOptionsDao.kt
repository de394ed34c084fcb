/*
 * Room DAO for the group-option table. It reads every row ordered by group, or one row for a given
 * group, either once or as LiveData, and inserts or deletes rows.
 */
package com.fenronor.jedai.debugging.microsegments.room

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenronor.jedai.common.stats.MicrosegmentGroup

private const val allOptionsQuery = "SELECT * FROM ${Tables.MICROSEGMENT_GROUP_OPTION} ORDER BY ${Tables.MICROSEGMENT_GROUP_OPTION}.${Columns.MICROSEGMENT_GROUP} ASC"

/**
 * The group parameter binds as its enum name through the database's converters, matching the names
 * stored in the column.
 */
private const val timeRangesForGroupQuery = "SELECT * FROM ${Tables.MICROSEGMENT_GROUP_OPTION} WHERE ${Tables.MICROSEGMENT_GROUP_OPTION}.${Columns.MICROSEGMENT_GROUP} LIKE :group"

@Dao
interface MicrosegmentGroupOptionsDao {

	@Query(allOptionsQuery)
	fun getAllOptionsLiveData(): LiveData<List<MicrosegmentGroupOption>>

	/**
	 * Drops emissions whose list equals the previous one, comparing rows by data-class equality,
	 * so observers skip reloads that change nothing.
	 */
	fun getAllOptionsDistinctLiveData(): LiveData<List<MicrosegmentGroupOption>> = getAllOptionsLiveData().distinctUntilChanged()

	@Query(allOptionsQuery)
	fun getAllOptions(): List<MicrosegmentGroupOption>

	@Query(timeRangesForGroupQuery)
	fun getGroupOptionsLiveData(group: MicrosegmentGroup): LiveData<MicrosegmentGroupOption>

	fun getGroupOptionsDistinctLiveData(group: MicrosegmentGroup): LiveData<MicrosegmentGroupOption> = getGroupOptionsLiveData(group).distinctUntilChanged()

	@Query(timeRangesForGroupQuery)
	fun getGroupOptions(group: MicrosegmentGroup): MicrosegmentGroupOption

	/**
	 * REPLACE overwrites the row with the same group key, so inserting a group's option replaces
	 * its whole time-range list.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	fun insertOptions(vararg options: MicrosegmentGroupOption)

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	fun insertOptions(options: List<MicrosegmentGroupOption>)

	@Delete
	fun deleteOptions(vararg options: MicrosegmentGroupOption)

	@Delete()
	fun deleteOptions(options: List<MicrosegmentGroupOption>)
}
