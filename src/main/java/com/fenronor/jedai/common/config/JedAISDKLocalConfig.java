package com.fenronor.jedai.common.config;

import androidx.annotation.NonNull;

import com.fenronor.jedai.common.stats.MicrosegmentGroup;
import com.fenronor.jedai.common.stats.Stats;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds configurations and settings that are Local to the JedAI SDK
 * Local means that they cannot be delivered over the air and require SDK update
 */

public class JedAISDKLocalConfig extends BaseSDKConfigItem {

    public final static String ACTIVE_MICROSEGMENTS = "ActiveAppMicrosegments";
    public final static String ACTIVE_PROFILES = "ActiveReportProfiles";
    public final static String USAGE_REPORT_URL = "UsageReportUrl";
    public final static String ACTIVE_MICROSEGMENTS_CONSUMER_1 = "ActiveAppMicrosegmentsForComsumer1";

    /**
     * Both microsegment sets stay null until their setters are called, so their getters can return
     * null. toJSON writes an empty array for a null set.
     */
    private Set<MicrosegmentGroup> mActiveMicrosegmentGroups = null;
    private Set<Stats.Type> mActiveMicrosegmentsConsumer1 = null;
    /**
     * The profiles set is created once and never replaced. getActiveProfiles returns this live
     * set, so changes made by callers alter this config.
     */
    private final Set<String> mActiveProfiles = new HashSet<>();
    private String mReportUsageUrl = "https://api.sdk.example/reports/usage/periodical";
    /**
     * Mandatory reports only grow. addMandatoryReports never removes entries, and duplicates
     * collapse in the set.
     */
    private final Set<String> mMandatoryReports = new HashSet<>();
    private boolean mSendAudienceAnalytics = true;

    public void addMandatoryReports(Set<String> mandatoryReports) {
        mMandatoryReports.addAll(mandatoryReports);
    }

    /**
     * Returns the current active Micro-Segment groups
     *
     * @return The active Micro-Segment groups
     */
    public Set<MicrosegmentGroup> getActiveMicrosegmentGroups() {
        return mActiveMicrosegmentGroups;
    }

    public Set<Stats.Type> getActiveMicrosegmentsConsumer1() {
        return mActiveMicrosegmentsConsumer1;
    }

    /**
     * Returns the current active Profiles
     *
     * @return The active Profiles
     */
    @NonNull
    public Set<String> getActiveProfiles() {
        return mActiveProfiles;
    }

    public Set<String> getMandatoryReports() {
        return mMandatoryReports;
    }

    /**
     * Returns the URL that is used for reporting the Micro-Segment usage report
     *
     * @return The URL that is used for reporting the Micro-Segment usage report
     */
    public String getReportUsageUrl() {
        return mReportUsageUrl;
    }

    /***
     *
     * @return true if should send audience analytics false otherwise
     */
    public boolean isSendAudienceAnalytics() {
        return mSendAudienceAnalytics;
    }

    /**
     * Set the current active Micro-Segment groups
     *
     * @param microSegmentGroups The current active Micro-Segment groups to set as active
     */
    public void setActiveMicrosegmentGroups(@NonNull Set<MicrosegmentGroup> microSegmentGroups) {
        // The caller's set is stored by reference, so later changes to it show up here.
        mActiveMicrosegmentGroups = microSegmentGroups;
    }

    /**
     * The caller's set is stored by reference, as with the microsegment groups.
     */
    public void setActiveMicrosegmentsConsumer1(@NonNull Set<Stats.Type> microSegmentForConsumers) {
        mActiveMicrosegmentsConsumer1 = microSegmentForConsumers;
    }

    /**
     * Sets the current active Profiles
     *
     * @param profiles The active Profiles to set as active
     */
    public void setActiveProfiles(@NonNull Set<String> profiles) {
        // Clearing first makes this call replace the profiles rather than merge with them.
        mActiveProfiles.clear();
        mActiveProfiles.addAll(profiles);
    }

    /**
     * Sets the URL that is used for reporting the Micro-Segment usage report
     *
     * @param url the URL that is used for reporting the Micro-Segment usage report
     */
    public void setReportUsageUrl(@NonNull String url) {
        mReportUsageUrl = url;
    }

    /**
     * @param enableDataSharing - to enable data sharing set to true, otherwise false
     */
    public void setSendAudienceAnalytics(boolean enableDataSharing) {
        mSendAudienceAnalytics = enableDataSharing;
    }

    /**
     * Only the URL, both microsegment lists and the profiles are written. Mandatory reports and
     * the audience-analytics flag are left out. Array order follows set iteration order, so it can
     * differ between runs.
     */
    @NonNull
    public Object toJSON() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(USAGE_REPORT_URL, mReportUsageUrl);
        JSONArray profilesJSON = new JSONArray();
        JSONArray microSegmentsJSON = new JSONArray();
        if (mActiveMicrosegmentGroups != null) {
            for (MicrosegmentGroup active : mActiveMicrosegmentGroups) {
                microSegmentsJSON.put(active.getValue());
            }
        }
        jsonObject.put(ACTIVE_MICROSEGMENTS, microSegmentsJSON);

        JSONArray microSegmentsConsumer1JSON = new JSONArray();
        if (mActiveMicrosegmentsConsumer1 != null) {
            for (Stats.Type toAdd : mActiveMicrosegmentsConsumer1) {
                microSegmentsConsumer1JSON.put(toAdd.getValue());
            }
        }
        jsonObject.put(ACTIVE_MICROSEGMENTS_CONSUMER_1, microSegmentsConsumer1JSON);

        for (String profile : mActiveProfiles) {
            profilesJSON.put(profile);
        }
        jsonObject.put(ACTIVE_PROFILES, profilesJSON);

        return jsonObject;
    }
}
