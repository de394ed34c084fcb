/*
 * Builds a log message for an unrecognised provider type, listing geojson and the Poi place
 * provider type as the legal ones.
 */
package com.fenronor.jedai.jema.internal

import com.fenronor.jedai.jema.campaign.models.CampaignDataSource

internal class UnknownProviderTypeLog(val provider: CampaignDataSource) : () -> String {
    override fun invoke(): String =
        "Unknown provider type ${provider.type}. Legal providers are geojson and ${CampaignDataSource.PlaceProviderType.Poi}"
}
