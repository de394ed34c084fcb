/*
 * Orders TrafficSnapshot objects by getTimestamp ascending through compareValues; passing anything
 * that is not a TrafficSnapshot fails the cast with ClassCastException.
 */
package com.fenronor.jedai.extension.traffic.calculator;

import com.fenronor.jedai.extension.traffic.models.TrafficSnapshot;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class TrafficTimestampOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((TrafficSnapshot) a).getTimestamp(), ((TrafficSnapshot) b).getTimestamp());
    }
}
