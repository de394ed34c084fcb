package com.fenronor.jedai.core.common;

import android.os.Process;

import java.util.HashMap;
import java.util.Map;

/**
 * Measures the process CPU time spent per source: an update with enabled set opens a measurement
 * for its source, one without it closes it and adds the CPU time in between to that source's total.
 */
public class CpuStatsProviderImpl implements CpuStatsProvider {

    private final Map<String, Long> openSince = new HashMap<>();
    private final Map<String, Long> totals = new HashMap<>();
    private boolean running;

    @Override
    public synchronized void start() {
        running = true;
    }

    @Override
    public synchronized void stop() {
        running = false;
        openSince.clear();
    }

    @Override
    public synchronized void update(long timestamp, boolean enabled, String source) {
        if (!running) {
            return;
        }
        long cpu = Process.getElapsedCpuTime();
        if (enabled) {
            openSince.put(source, cpu);
            return;
        }
        Long since = openSince.remove(source);
        if (since != null) {
            Long total = totals.get(source);
            totals.put(source, (total == null ? 0L : total) + (cpu - since));
        }
    }

    /** CPU milliseconds measured so far for each source. */
    public synchronized Map<String, Long> getTotals() {
        return new HashMap<>(totals);
    }
}
