package com.fenronor.jedai.jema.campaign.models

import kotlinx.serialization.Serializable

/**
 * A rule's prerequisites: the place sources whose visits and geofences trigger it.
 */
@Serializable
data class CampaignRuleFilter(
    val dataSources: List<CampaignDataSource>? = null
)
