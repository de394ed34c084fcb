/*
 * Sorts DailyTraffic objects by getDaysAgo in ascending order using compareValues; elements of any
 * other type make the cast throw ClassCastException.
 */
package com.fenronor.jedai.extension.traffic.calculator;

import com.fenronor.jedai.extension.traffic.models.DailyTraffic;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class TrafficHourComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((DailyTraffic) a).getDaysAgo(), ((DailyTraffic) b).getDaysAgo());
    }
}
