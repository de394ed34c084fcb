/*
 * Declares one boolean query over a last known location, zone identifier and campaign identifier.
 */
package com.fenronor.jedai.jema.campaign.lambda

interface CampaignLambdaApi {
    fun inZone(lastKnownLocation: String, zoneIdentifier: String, campaignIdentifier: String): Boolean
}
