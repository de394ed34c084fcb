/*
 * Dagger-style factory that gets a CampaignServiceImpl from its provider and returns it as
 * CampaignService, and checkNotNullFromProvides throws if the provider returns null.
 */
package com.fenronor.jedai.jema.internal

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

internal class CampaignServiceFactory(
    private val module: JemaComponentStub,
    private val campaignManagerProvider: Provider<CampaignServiceImpl>
) : Factory<CampaignService> {

    override fun get(): CampaignService {
        val campaignManager = campaignManagerProvider.get()
        // The cast requires CampaignServiceImpl to implement CampaignService.
        return Preconditions.checkNotNullFromProvides(campaignManager) as CampaignService
    }
}
