/* Stand-in for HMS Core's HiAnalytics (no registry here serves it): hands out the one instance. */
package com.huawei.hms.analytics;

import android.content.Context;

public final class HiAnalytics {
    private static final HiAnalyticsInstance INSTANCE = new HiAnalyticsInstance();

    private HiAnalytics() {
    }

    public static HiAnalyticsInstance getInstance(Context context) {
        return INSTANCE;
    }
}
