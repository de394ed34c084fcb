package com.fenronor.jedai.jema.campaign.models

import kotlinx.serialization.Serializable

/**
 * A circular area of a campaign, which its script tests the last known location against
 * (CampaignLambdaApi.inZone).
 */
@Serializable
data class Zone(
    val identifier: String,
    val latitude: Double,
    val longitude: Double,
    val radius: Double
)
