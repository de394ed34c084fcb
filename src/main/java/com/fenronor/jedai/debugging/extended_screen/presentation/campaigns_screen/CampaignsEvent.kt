/*
 * Models the campaigns screen's events as one sealed hierarchy, each case holding only the values
 * it needs.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.campaigns_screen

import android.content.Context
import com.fenronor.jedai.debugging.extended_screen.presentation.campaigns_screen.components.ChipItem

/**
 * Being sealed, a when over CampaignsEvent can cover every case without an else branch.
 */
public sealed class CampaignsEvent {
    public data class SearchQuery(val query: String) : CampaignsEvent()

    public data class SimulateCampaign(val identifier: String = "") : CampaignsEvent()

    public data class GenerateLink(val identifier: String) : CampaignsEvent()

    /**
     * Data class equality includes the Context, so two such events built from different Contexts
     * are unequal.
     */
    public data class SyncAndRefresh(val context: Context, val enforce: Boolean = true) :
        CampaignsEvent()

    public data class FilterBy(val filter: ChipItem) : CampaignsEvent()

    public data class GetCampaignStats(val campaignId: String) : CampaignsEvent()

    public data class GetCampaignDetails(val campaignId: String) : CampaignsEvent()
}
