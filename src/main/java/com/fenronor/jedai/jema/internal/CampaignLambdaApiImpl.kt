package com.fenronor.jedai.jema.internal

import android.location.Location
import com.fenronor.jedai.jema.campaign.lambda.CampaignLambdaApi
import com.fenronor.jedai.lambda.api.LambdaAPIBuilder

/**
 * The campaign functions that campaign scripts call: whether the last known location
 * ("latitude,longitude") lies within one of the campaign's zones.
 */
internal class CampaignLambdaApiImpl(
    private val campaignStore: CampaignRepository
) : CampaignLambdaApi, LambdaAPIBuilder<CampaignLambdaApi> {

    override fun inZone(lastKnownLocation: String, zoneIdentifier: String, campaignIdentifier: String): Boolean {
        val zone = campaignStore.parseCampaign(campaignIdentifier)?.zones
            ?.firstOrNull { it.identifier == zoneIdentifier } ?: return false
        val coordinates = lastKnownLocation.split(",").mapNotNull { it.trim().toDoubleOrNull() }
        if (coordinates.size != 2) return false
        val distance = FloatArray(1)
        Location.distanceBetween(coordinates[0], coordinates[1], zone.latitude, zone.longitude, distance)
        return distance[0] <= zone.radius
    }

    override fun provideInstance(): CampaignLambdaApi = this

    override val key: String
        get() = "__campaignLambdaApi"

    override fun generate(): String = """
        var CampaignApi = {
            inZone : function(lastKnownLocation, zoneIdentifier, campaignIdentifier) {
                return $key.inZone(lastKnownLocation, zoneIdentifier, campaignIdentifier);
            }
        };
    """.trimIndent()
}
