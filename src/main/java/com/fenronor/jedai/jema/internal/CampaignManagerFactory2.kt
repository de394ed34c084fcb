package com.fenronor.jedai.jema.internal

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

internal class CampaignManagerFactory2(
    private val module: JemaComponentStub,
    private val campaignManagerProvider: Provider<CampaignManager2>
) : Factory<CampaignService> {

    /**
     * The provider is asked on every get. checkNotNullFromProvides throws if it returns null.
     */
    override fun get(): CampaignService {
        val campaignManager = campaignManagerProvider.get()
        // The cast requires CampaignManager2 to implement CampaignService.
        return Preconditions.checkNotNullFromProvides(campaignManager) as CampaignService
    }
}
