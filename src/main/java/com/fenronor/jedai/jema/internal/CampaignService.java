/*
 * Contract for a campaign service: start and stop it, update state from a paused flag, read the
 * state map, identifiers, per-campaign counters and last run times, toggle enabling, and list
 * stored campaigns.
 */
package com.fenronor.jedai.jema.internal;

import com.fenronor.jedai.jema.CampaignModel;

import com.fenronor.jedai.jema.campaign.models.ManifestCampaign;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public interface CampaignService {
  void start();

  void stop(boolean shouldReset);

  Unit updateState(boolean isSchedulerPaused);

  HashMap getStateMap();

  List<String> getCampaignIds();

  Map<String, Integer> getCountersFor(String campaignId);

  long getLastRunTime(String campaignId);

  void setEnabled(boolean isEnabled);

  List<ManifestCampaign> getCampaigns();

  /** The stored campaigns as CampaignModels, keyed by identifier. */
  Map<String, CampaignModel> getMergedCampaigns();
}
