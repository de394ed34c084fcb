/*
 * Contract for running campaigns: lifecycle calls (setup, start, stop, pause, enable), queries
 * over manifest campaigns, names, models, per-namespace state and logs and per-campaign event
 * counts, listener registration, and event intake from user interactions, activity, geofence,
 * heartbeat, visit and app events.
 */
package com.fenronor.jedai.jema.internal;

import com.fenronor.jedai.common.ApplicationEvent;
import com.fenronor.jedai.common.activity.ActivityEvent;
import com.fenronor.jedai.common.geofence.GeofenceEvent;
import com.fenronor.jedai.common.heartbeat.HeartbeatEvent;
import com.fenronor.jedai.common.pns.PnsEventListener;
import com.fenronor.jedai.common.timer.TimerListener;
import com.fenronor.jedai.common.visit.VisitEvent;
import com.fenronor.jedai.jema.CampaignModel;
import com.fenronor.jedai.jema.api.JemaEventListener;
import com.fenronor.jedai.jema.campaign.models.ManifestCampaign;
import com.fenronor.jedai.jema.models.JemaUserInteractionEvent;

import java.io.File;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * Extends TimerListener and PnsEventListener, so an implementation also takes those callbacks.
 */
public interface CampaignManager extends TimerListener, PnsEventListener {
    void setup();
    void start();
    void stop(boolean updateSdkStateTable);

    void setPaused(boolean flag);
    /**
     * Returns kotlin.Unit instead of void; Java callers get the Unit object and can ignore it.
     */
    Unit setEnabled(boolean enabled);

    List<ManifestCampaign> manifestCampaigns();
    List<String> campaignNames();

    Map<String, CampaignModel> campaigns();

    String readAllStates(String namespace);
    /**
     * State comes back as a String, logs as a File.
     */
    File readAllLogs(String namespace);

    Map<String, Integer> eventCounts(String campaignId);

    void addListener(JemaEventListener listener);
    void removeListener(JemaEventListener listener);

    void onUserInteraction(JemaUserInteractionEvent event);
    void onActivity(ActivityEvent event);
    void onGeofence(GeofenceEvent event);
    void onHeartbeat(HeartbeatEvent heartbeat);
    void onVisit(VisitEvent visit);

    void onAppEvent(ApplicationEvent event);

    void removeCampaignByName(String campaignName);

    void cleanLambdaState(String campaignId);
    void cleanLambdaLog(String campaignId);
}
