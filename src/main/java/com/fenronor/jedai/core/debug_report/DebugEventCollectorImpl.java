package com.fenronor.jedai.core.debug_report;

import androidx.annotation.NonNull;

import com.fenronor.jedai.core.common.SystemTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the SDK's debug events in memory: a count per countable event, and for interval events
 * each closed interval with its start, end and elapsed time.
 */
public class DebugEventCollectorImpl implements DebugEventCollector {

    private final SystemTime systemTime;
    private final String version;
    private final Map<String, Integer> counts = new HashMap<>();
    private final Map<String, Long> openIntervals = new HashMap<>();
    private final Map<String, List<IntervalData>> intervals = new HashMap<>();

    public DebugEventCollectorImpl(@NonNull SystemTime systemTime, @NonNull String version) {
        this.systemTime = systemTime;
        this.version = version;
    }

    @Override
    public synchronized void onCountableEvent(@NonNull String eventName) {
        Integer count = counts.get(eventName);
        counts.put(eventName, count == null ? 1 : count + 1);
    }

    /**
     * A second start before the end restarts the interval.
     */
    @Override
    public synchronized void onStartIntervalEvent(@NonNull String eventName) {
        openIntervals.put(eventName, systemTime.currentTimeMillis());
    }

    /**
     * An end without a start is ignored.
     */
    @Override
    public synchronized void onEndIntervalEvent(@NonNull String eventName) {
        Long start = openIntervals.remove(eventName);
        if (start == null) {
            return;
        }
        long end = systemTime.currentTimeMillis();
        List<IntervalData> list = intervals.get(eventName);
        if (list == null) {
            list = new ArrayList<>();
            intervals.put(eventName, list);
        }
        list.add(new IntervalData(version, start, end, end - start));
    }

    public synchronized Map<String, Integer> getCounts() {
        return Collections.unmodifiableMap(new HashMap<>(counts));
    }

    public synchronized Map<String, List<IntervalData>> getIntervals() {
        Map<String, List<IntervalData>> result = new HashMap<>();
        for (Map.Entry<String, List<IntervalData>> entry : intervals.entrySet()) {
            result.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        return result;
    }
}
