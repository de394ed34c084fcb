/*
 * Bundles the five campaign use cases into one object so they can be passed together.
 */
package com.fenronor.jedai.debugging.extended_screen.domain.use_cases.campaigns

data class CampaignsUseCases(
    val getCampaigns: GetCampaigns,
    val simulateCampaign: SimulateCampaign,
    val syncCampaigns: FetchCampaigns,
    val generateCampaignsLink: GenerateCampaignsLink,
    val getCampaignStats: GetCampaignStats,
)
