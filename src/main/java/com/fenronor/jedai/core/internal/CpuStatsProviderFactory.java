/*
 * Dependency-injection factory that builds a CpuStatsProvider by asking a StatsModule to construct
 * one from a ProcStatReader. The static provide method does the work, and get() feeds it whatever
 * reader the stored provider supplies on that call.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for CpuStatsProvider.
 */

public final class CpuStatsProviderFactory implements Factory {
    private final StatsModule module;
    private final Provider<ProcStatReader> procStatReaderProvider;

    private CpuStatsProviderFactory(StatsModule module, Provider<ProcStatReader> procStatReaderProvider) {
        this.module = module;
        this.procStatReaderProvider = procStatReaderProvider;
    }

    public static CpuStatsProviderFactory create(StatsModule module, Provider<ProcStatReader> procStatReaderProvider) {
        return new CpuStatsProviderFactory(module, procStatReaderProvider);
    }

    /**
     * Throws instead of returning if the module method yields null, so callers never receive a
     * null provider.
     */
    public static com.fenronor.jedai.core.common.CpuStatsProvider provideCpuStatsProvider(StatsModule module, ProcStatReader procStatReader) {
        return Preconditions.checkNotNullFromProvides(module.provideCpuStatsProvider(procStatReader));
    }

    @Override
    public Object get() {
        return provideCpuStatsProvider(module, procStatReaderProvider.get());
    }
}
