/*
 * Reconciles stored campaign ids with a fetched manifest and the artifact results. It builds the
 * active id set, reports campaigns that will be activated and campaigns no longer listed, saves
 * the new set, drops stale campaigns and activates the rest.
 */
package com.fenronor.jedai.jema.internal

import com.fenronor.jedai.jema.campaign.models.Manifest
import com.fenronor.jedai.jema.campaign.models.ManifestCampaign

internal suspend fun CampaignServiceImpl.syncCampaigns(campaignList: Manifest, syncSnapshot: ArtifactsManager.ArtifactsManagerResult) {
    val availableCampaigns: Set<String> = syncSnapshot.updated
    val availableArtifacts: Set<String> = syncSnapshot.failed.keys

    logger.fine { "createSuccessfulCampaignList" }


    // Read before saveCampaignIds overwrites the stored names, so it still holds the previous set
    // when stale ids are computed.
    var oldCampaigns: Set<String> = campaignStore.storedNames()
    val allCampaigns: MutableSet<String> = LinkedHashSet<String>()
    for (campaign: ManifestCampaign in campaignList.campaigns) {

        allCampaigns.add(campaign.identifier)
        allCampaigns.addAll(campaignStore.getLinkedCampaignIds(campaign.identifier))
    }
    logger.info(ActiveCampaignIdsLog(allCampaigns))


    // Example: manifest A and B, A linked to C, pendingIds {B}, failed {C}, updated {B}, stored
    // {A, D}. Then allCampaigns is {A, C, B}, this set is {A}, successfullyActivated is {B} and
    // oldCampaigns is {D}, so A and B are activated and D is dropped.
    val deletedCampaigns: Set<String> =
        ((allCampaigns - pendingIds) - availableArtifacts).toSet()

    for (campId: String in deletedCampaigns) {

        val n: Int?  = manifestManager.getCount(campId)
        // A null count from manifestManager is reported as -1.
        reportFacade.logEventWithCount(campId,
                                       n ?: -1)
    }
    val successfullyActivated: Set<String> = availableCampaigns.intersect(pendingIds)

    oldCampaigns -= allCampaigns // oldCampaigns = oldCampaigns - allCampaigns
    for (id: String in oldCampaigns) {

        reportFacade.logEvent(id)
    }
    val finalActivate = deletedCampaigns.union(successfullyActivated)
    campaignStore.saveCampaignIds(allCampaigns)
    dropCampaigns(oldCampaigns)
    if (!finalActivate.isEmpty()) {

        activateCampaigns(finalActivate)
    }
}
