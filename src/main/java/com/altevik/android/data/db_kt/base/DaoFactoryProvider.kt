/*
 * Contract for getting a DAO instance from its class, limited to marker types.
 */
package com.altevik.android.data.db_kt.base

interface DaoFactoryProvider {
    fun <T : DatabaseDaoMarker> create(modelClass: Class<T>): T
}
