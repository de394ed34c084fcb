package com.fenronor.jedai.extension.traffic.calculator;

import unnamed.CommonUtils;

/**
 * SQL query builders for network usage data.
 */
public final class NetworkUsageQueries {
    /**
     * Builds SQL query to fetch network usage data for given days ago.
     * Query fetches data from (daysAgo + 2) days ago.
     * Orders results by timestamp ascending.
     *
     * @param daysAgo Number of days in the past to look back (will add 2 to get earlier data)
     * @return Formatted SQL query string
     */
    public static String buildNetworkUsageQuery(int daysAgo) {
        // Two extra days widen the window, so daysAgo 5 fetches rows from the last 7 days.
        int daysBack = daysAgo + 2;

        // strftime('%s') yields epoch seconds, and multiplying by 1000 compares them against
        // timestamp as milliseconds.
        return CommonUtils.INSTANCE.concatIntStrings(daysBack, "\n" +
                "            SELECT * FROM network_usage\n" +
            "            WHERE timestamp >= \n" +
                "                (strftime('%s', 'now', '-", " days') * 1000)\n" +
            "            ORDER BY timestamp ASC\n" +
                "        ");
    }
}
