/*
 * Supplies an IntervalCorrection for injection by giving the IntervalCorrector from the provider
 * to IntervalCorrectionModule.provideIntervalCorrection. checkNotNullFromProvides turns a null
 * from the module into a NullPointerException instead of a null result.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SyncReportFactory implements Factory {
    private final IntervalCorrectionModule sync;
    private final Provider<IntervalCorrector> provider;

    private SyncReportFactory(IntervalCorrectionModule module, Provider<IntervalCorrector> provider) {
        this.sync = module;
        this.provider = provider;
    }

    public static SyncReportFactory create(IntervalCorrectionModule module, Provider<IntervalCorrector> provider) {
        return new SyncReportFactory(module, provider);
    }

    @Override
    public final Object get() {
        // The provider is read on every call, so a fresh corrector is used unless that provider
        // itself caches.
        return (IntervalCorrection) Preconditions.checkNotNullFromProvides(sync.provideIntervalCorrection(provider.get()));
    }
}
