/*
 * Orders SessionUsageStore.SessionStart objects by getTimestamp, earliest first, through
 * compareValues; because it is a raw Comparator, any other element type fails the cast with
 * ClassCastException.
 */
package com.fenronor.jedai.extension.sim_detection.util;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class BlockStartComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((SessionUsageStore.SessionStart) a).getTimestamp(), ((SessionUsageStore.SessionStart) b).getTimestamp());
    }
}
