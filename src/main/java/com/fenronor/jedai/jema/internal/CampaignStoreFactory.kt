package com.fenronor.jedai.jema.internal

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

/**
 * Dagger factory that provides CampaignRepository as the LocalCampaignStore instance from
 * the provider.
 */
internal class CampaignStoreFactory(
    module: CampaignStoreModule,
    private val campaignStoreSource: Provider<LocalCampaignStore>
) : Factory<CampaignRepository> {

    override fun get(): CampaignRepository {
        // The module binds the store implementation unchanged.
        val campaignStoreImpl = campaignStoreSource.get()
        // Throws if the provider yields null, so get() never returns null.
        return Preconditions.checkNotNullFromProvides(campaignStoreImpl)
    }
}
