/*
 * Loads a campaign as a ManifestDelivery, looks up a campaign id by name as a boxed Integer, and
 * reads notification quotas and the quota reset time.
 */
package com.fenronor.jedai.jema.internal;

import com.fenronor.jedai.jema.campaign.models.NotificationQuota;

import java.util.List;

public interface CampaignStore {
    ManifestDelivery loadCampaign(boolean reload);

    Integer getCampaignIdByName(String name);

    List<NotificationQuota> getNotificationQuotas();

    long getQuotaResetTime();
}
