/*
 * Contract for reading and writing a campaign's Manifest state and id, and for asking whether a
 * campaign is active.
 */
package com.fenronor.jedai.jema.internal;

import com.fenronor.jedai.jema.campaign.models.Manifest;

public interface CampaignPreferences {
    boolean isCampaignActive();

    Manifest getCampaignState();

    String getCampaignId();

    void setCampaignState(Manifest manifest);

    void setCampaignId(String campaignId);
}
