/*
 * Resolves a QuotaStore by casting daoProvider's product to JemaActivityRepository and then to
 * QuotaStore, and either cast throws ClassCastException if the types do not match.
 */
package com.fenronor.jedai.jema.internal

import dagger.internal.Factory
import dagger.internal.Preconditions

internal class JemaActivityDaoFactory(
    module: JemaConfigStub,
    private val daoProvider: JemaActivityRepositoryFactory
) : Factory<QuotaStore> {

    override fun get(): QuotaStore {
        val jemaActivityDaoImpl = daoProvider.get() as JemaActivityRepository
        return Preconditions.checkNotNullFromProvides(jemaActivityDaoImpl) as QuotaStore
    }
}
