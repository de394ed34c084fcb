/*
 * List row model for a campaign, built from a CampaignModel and diffed by id and full content.
 */
package com.fenronor.jedai.debugging.jema_debug.model

import com.fenronor.jedai.jema.CampaignModel

data class CampaignsUiModel(
    val id: String,
    val title: String,
    val version: Int,
    val modificationTime: String,
    val active: Boolean = true,
    var errorDescription: String = "",
    var serviceCampaigns: List<String> = emptyList()
): DiffUtilsModel<CampaignsUiModel> {
    /**
     * Data class equality, so a change to errorDescription or serviceCampaigns also counts as
     * changed content.
     */
    override fun isSameContent(newModel: CampaignsUiModel): Boolean = this == newModel
    override fun isSameItem(newModel: CampaignsUiModel): Boolean = id == newModel.id

    /**
     * For example, a startDate of "unknown" gives active = false.
     */
    constructor(campaignModel: CampaignModel) : this(
        id = campaignModel.identifier,
        title = campaignModel.title,
        version = campaignModel.version,
        modificationTime = campaignModel.modificationDate,
        active = campaignModel.startDate != fakeMapTag,
        serviceCampaigns = campaignModel.serviceCampaigns.map { it.identifier }
    )
}
