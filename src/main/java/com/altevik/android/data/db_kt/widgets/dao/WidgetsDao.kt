/*
 * Room DAO for the widgets table, inheriting base operations from BaseDao and adding user lookup
 * and full deletion.
 */
package com.altevik.android.data.db_kt.widgets.dao

import androidx.room.Dao
import androidx.room.Query
import com.altevik.android.data.db_kt.base.BaseDao
import com.altevik.android.data.db_kt.widgets.entities.WidgetEntity

@Dao
interface WidgetsDao : BaseDao<WidgetEntity?> {
    @Query("SELECT * FROM widgets WHERE userId = :userId")
    fun getByUserId(userId: Long): WidgetEntity?

    @Query("DELETE FROM widgets")
    fun clearAll()
}
