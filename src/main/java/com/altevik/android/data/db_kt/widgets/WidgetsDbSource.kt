/*
 * Forwards widget clearing, lookup by user id and single inserts to a WidgetsDao created once in
 * init.
 */
package com.altevik.android.data.db_kt.widgets

import com.altevik.android.data.db_kt.base.DaoFactoryProvider
import com.altevik.android.data.db_kt.widgets.dao.WidgetsDao
import com.altevik.android.data.db_kt.widgets.entities.WidgetEntity

class WidgetsDbSource(daoFactoryProvider: DaoFactoryProvider) {
    private val dao: WidgetsDao

    fun clearAll() {
        dao.clearAll()
    }

    fun getByUserId(userId: Long): WidgetEntity? {
        return dao.getByUserId(userId)
    }

    fun insert(entity: WidgetEntity) {
        // The spread array passes the single entity to the DAO's vararg insert.
        dao.insert(*arrayOf(entity))
    }

    init {
        dao = daoFactoryProvider.create(WidgetsDao::class.java)
    }
}
