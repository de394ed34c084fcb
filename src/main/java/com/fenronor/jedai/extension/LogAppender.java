package com.fenronor.jedai.extension;

public final class LogAppender {
    /**
     * Appends the three parts and returns the same builder for chaining.
     */
    public static StringBuilder appendToBuilder(String timeString, long timestamp, String type, StringBuilder sb) {
        sb.append(timeString).append(timestamp).append(type);
        return sb;
    }
}
