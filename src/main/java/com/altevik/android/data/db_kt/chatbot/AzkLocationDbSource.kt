/*
 * Wraps the location DAO in suspend functions that run its blocking calls on the IO dispatcher,
 * and resolves the DAO once when constructed.
 */
package com.altevik.android.data.db_kt.chatbot

import com.altevik.android.data.db_kt.base.DaoFactoryProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AzkLocationDbSource(daoFactoryProvider: DaoFactoryProvider) {

    private val locationDao = daoFactoryProvider.create(AzkLocationDao::class.java)

    suspend fun getAll(): List<AzkLocationEntity> = withContext(Dispatchers.IO) {
        locationDao.getAll()
    }

    suspend fun replaceAll(entities: List<AzkLocationEntity>) = withContext(Dispatchers.IO) {
        // The table is cleared before any insert, so the new list replaces all stored rows.
        locationDao.clearAll()
        // An empty list skips the insert and leaves the table cleared.
        if (entities.isNotEmpty()) {
            locationDao.insert(*entities.toTypedArray())
        }
    }
}
