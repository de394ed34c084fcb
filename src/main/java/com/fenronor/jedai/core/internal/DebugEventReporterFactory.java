/*
 * Dagger factory that creates a new DebugEventReporter around the DebugEventCollector from its
 * provider on each get() call. Because the collector is resolved per call, the provider decides
 * whether reporters share one collector.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.debug_report.DebugEventCollector;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DebugEventReporterFactory implements Factory {
    private final Provider<DebugEventCollector> collectorProvider;

    private DebugEventReporterFactory(Provider<DebugEventCollector> provider) {
        this.collectorProvider = provider;
    }

    public static DebugEventReporterFactory create(Provider<DebugEventCollector> provider) {
        return new DebugEventReporterFactory(provider);
    }

    @Override
    public final Object get() {
        return new DebugEventReporter(this.collectorProvider.get());
    }
}
