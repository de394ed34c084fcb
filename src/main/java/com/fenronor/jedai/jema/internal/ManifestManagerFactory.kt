/*
 * Dagger factory that serves the object from CampaignManifestManagerFactory as a CampaignStore.
 */
package com.fenronor.jedai.jema.internal

import dagger.internal.Factory
import dagger.internal.Preconditions

internal class ManifestManagerFactory(
    module: JemaModuleHolder,
    private val managerProvider: CampaignManifestManagerFactory
) : Factory<CampaignStore> {
    override fun get(): CampaignStore {
        // The cast throws ClassCastException if the provider returns anything other than a
        // CampaignManifestManager.
        val manager = managerProvider.get() as CampaignManifestManager
        return Preconditions.checkNotNullFromProvides(manager)
    }
}
