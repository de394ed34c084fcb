/*
 * Contract for quota bookkeeping: counting usage of a set of event types within a QuotaInterval,
 * per-campaign reset times and count maps, and ActivityRecord-based limits and state.
 */
package com.fenronor.jedai.jema.internal;

import com.fenronor.jedai.jema.campaign.models.QuotaInterval;

import java.util.Map;
import java.util.Set;

public interface QuotaStore {
    int countQuotaUsage(Set<String> eventTypes, QuotaInterval interval);

    long getQuotaLastReset(String campaignId);

    long getQuotaLimit(ActivityRecord activity);

    ActivityRecord getQuotaState(String eventName);

    Map<String, Integer> getQuotaCounts(String campaignId);
}
