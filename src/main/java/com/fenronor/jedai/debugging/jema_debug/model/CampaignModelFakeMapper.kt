/*
 * Builds a CampaignModel from a ManifestCampaign, keeping only id, title, modification date and
 * version; the rest gets placeholders.
 */
package com.fenronor.jedai.debugging.jema_debug.model

import com.fenronor.jedai.jema.CampaignModel
import com.fenronor.jedai.jema.PrerModel
import com.fenronor.jedai.jema.campaign.models.ManifestCampaign

class CampaignModelFakeMapper: Mapper<ManifestCampaign, CampaignModel> {

    override fun mapFrom(source: ManifestCampaign) = CampaignModel(
        source.identifier,
        source.title,
        fakeMapTag,
        fakeMapTag,
        listOf(),
        source.modificationDate,
        source.version,
        PrerModel(null),
        0,
        null,
        null
    )
}

/**
 * CampaignsUiModel treats a startDate equal to this tag as an inactive campaign.
 */
const val fakeMapTag = "unknown"
