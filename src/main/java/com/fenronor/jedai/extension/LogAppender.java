package com.fenronor.jedai.extension;

public final class LogAppender {
    /**
     * Appends through a library routine and returns the same builder for chaining.
     */
    public static StringBuilder appendToBuilder(String timeString, long timestamp, String type, StringBuilder sb2) {
        com.appsflyer.internal.k.d(timeString, timestamp, type, sb2);
        return sb2;
    }
}
