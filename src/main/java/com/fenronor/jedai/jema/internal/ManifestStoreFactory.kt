/*
 * Each get() passes the storeProvider result through checkNotNullFromProvides, so a null store
 * fails there with an exception rather than reaching callers.
 */
package com.fenronor.jedai.jema.internal

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

/**
 * Dagger [Factory] that serves the [ManifestStore] as [CampaignPreferences].
 */
internal class ManifestStoreFactory(
    private val module: JemaModuleHolder,
    private val storeProvider: Provider<ManifestStore>
) : Factory<CampaignPreferences> {
    override fun get(): CampaignPreferences {
        val dagger = storeProvider.get()
        return Preconditions.checkNotNullFromProvides(dagger)
    }
}
