/*
 * Resolves DAOs from a map of providers keyed by class, calling the matching provider's get on
 * every create call.
 */
package com.altevik.android.data.db_kt.base

import javax.inject.Provider

class DaoFactoryProviderImpl(
    private val daoInstancesByKey: Map<Class<out DatabaseDaoMarker>,
            Provider<DatabaseDaoMarker>>
) : DaoFactoryProvider {

    /**
     * Throws IllegalStateException when no provider is registered for the exact class.
     */
    override fun <T : DatabaseDaoMarker> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        val dao = daoInstancesByKey[modelClass]?.get() as T?
        return checkNotNull(dao) {
            "Please add @DaoKey for:" + modelClass
        }
    }
}
