/*
 * Screen states for campaign details: loaded details, simulation options, or a shared in-progress
 * singleton.
 */
package com.fenronor.jedai.debugging.jema_debug.model

sealed class CampaignDetailsUiStateModel {
    data class Details(val data: CampaignDetailsUiModel): CampaignDetailsUiStateModel()
    data class Options(val data: SimulateOptionsModel): CampaignDetailsUiStateModel()
    object Progress: CampaignDetailsUiStateModel()
}
