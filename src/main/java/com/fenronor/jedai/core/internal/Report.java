/*
 * Holds two long values, from and to, that are fixed at construction and compared by value. equals
 * and hashCode both use both fields, so equal instances always hash the same, and instances can be
 * used as keys in hash-based collections.
 */
package com.fenronor.jedai.core.internal;

import org.jetbrains.annotations.NotNull;

/**
 * A time interval.
 */
public final class Report {
    public final long from;
    public final long to;

    public Report(long from, long to) {
        this.from = from;
        this.to = to;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Report)) {
            return false;
        }
        Report report = (Report) obj;
        // The fields are compared directly with !=, so two instances are equal only when both from
        // and to match exactly.
        if (from != report.from) {
            return false;
        }
        if (to != report.to) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For from = 1 and to = 2, Long.hashCode gives 1 and 2, so the hash is 1 * 31 + 2 = 33.
        return Long.hashCode(from) * 31 + Long.hashCode(to);
    }

    @NotNull
    @Override
    public final String toString() {
        return "TimeInterval(from=" + from + "" + to + ")";
    }
}
