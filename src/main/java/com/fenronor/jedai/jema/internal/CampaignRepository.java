/*
 * Stores campaigns by id: lists ids overall, per namespace or by stored name, saves the id set,
 * deletes, removes or clears campaigns, and converts between Campaign records and JSON.
 */
package com.fenronor.jedai.jema.internal;

import com.fenronor.jedai.jema.campaign.models.Campaign;

import java.util.Set;

public interface CampaignRepository {
    Set<String> campaignIds();

    Set<String> campaignIdsFor(String namespace);

    Set<String> storedNames();

    void saveCampaignIds(Set<String> ids);

    void deleteCampaign(String campaignId);

    void removeCampaign(String campaignId);

    void clearAll();

    String readCampaignJson(String id);

    Campaign parseCampaign(String json);

    String recordToJson(Campaign campaign);
}
