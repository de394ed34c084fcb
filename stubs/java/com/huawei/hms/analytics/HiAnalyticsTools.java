/* Stand-in for HMS Core's HiAnalyticsTools (no registry here serves it): logging switch. */
package com.huawei.hms.analytics;

public final class HiAnalyticsTools {
    static boolean logEnabled;

    private HiAnalyticsTools() {
    }

    public static void enableLog() {
        logEnabled = true;
    }
}
