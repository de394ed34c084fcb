/*
 * Stand-in for HMS Core's HiAnalyticsInstance (an analytics service; no registry here serves it,
 * and there is no analytics server here): events and profile fields go to android.util.Log when
 * HiAnalyticsTools.enableLog() was called.
 */
package com.huawei.hms.analytics;

import android.os.Bundle;
import android.util.Log;

public class HiAnalyticsInstance {
    private static final String TAG = "HiAnalytics";

    HiAnalyticsInstance() {
    }

    public void onEvent(String eventId, Bundle params) {
        if (HiAnalyticsTools.logEnabled) Log.d(TAG, "event " + eventId + " " + params);
    }

    public void setUserProfile(String name, String value) {
        if (HiAnalyticsTools.logEnabled) Log.d(TAG, "profile " + name + " = " + value);
    }
}
