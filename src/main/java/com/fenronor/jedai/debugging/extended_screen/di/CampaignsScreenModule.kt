/*
 * Builds the campaigns screen's view model and the campaign use cases it depends on, using the
 * Context that the component builder binds. The use case bundle is cached once per component by
 * the scope annotation. The view model is built afresh on every request, so each new view model
 * still shares the same use case objects.
 */
package com.fenronor.jedai.debugging.extended_screen.di

import android.content.Context

import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.campaigns.CampaignsUseCases
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.campaigns.FetchCampaigns
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.campaigns.GenerateCampaignsLink
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.campaigns.GetCampaignStats
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.campaigns.GetCampaigns
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.campaigns.SimulateCampaign
import com.fenronor.jedai.debugging.extended_screen.presentation.campaigns_screen.CampaignsScreenViewModel

import dagger.Module
import dagger.Provides

@Module
class CampaignsScreenModule {

    @DebuggingScreenScope
    @Provides
    fun provideCampaignsUseCases(context: Context): CampaignsUseCases {
        // Only GetCampaigns receives the Context, and the FetchCampaigns instance fills the
        // syncCampaigns slot.
        return CampaignsUseCases(
            getCampaigns = GetCampaigns(context),
            simulateCampaign = SimulateCampaign(),
            syncCampaigns = FetchCampaigns(),
            generateCampaignsLink = GenerateCampaignsLink(),
            getCampaignStats = GetCampaignStats()
        )
    }

    @Provides
    fun provideCampaignsScreenModule(useCases: CampaignsUseCases): CampaignsScreenViewModel {
        return CampaignsScreenViewModel(useCases = useCases)
    }

}
