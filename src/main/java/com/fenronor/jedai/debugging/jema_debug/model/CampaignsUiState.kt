/*
 * Campaign list screen states: a loaded list or in-progress.
 */
package com.fenronor.jedai.debugging.jema_debug.model

sealed class CampaignsUiState {
    data class Campaigns(val data: List<CampaignsUiModel>): CampaignsUiState()
    object Progress: CampaignsUiState()
}
