/*
 * Dagger factory that asks a TimeModule to provide the SystemTime. It passes the current
 * PlaybackConfig eagerly and wraps the ExtendedMetric and MetaInfo providers as lazy values.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.playback.PlaybackConfig;
import com.fenronor.jedai.core.common.SystemTime;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TimeModuleSystemTimeFactory implements Factory {
    private final Provider<PlaybackConfig> configProvider;
    private final TimeModule data;
    private final Provider<MetaInfo> metaProvider;
    private final Provider<ExtendedMetric> reportProvider;

    private TimeModuleSystemTimeFactory(TimeModule data, Provider<PlaybackConfig> configProvider, Provider<ExtendedMetric> reportProvider, Provider<MetaInfo> metaProvider) {
        this.data = data;
        this.configProvider = configProvider;
        this.reportProvider = reportProvider;
        this.metaProvider = metaProvider;
    }

    @Override
    public final Object get() {
        // DoubleCheck.lazy defers resolving the metric and meta info until the module first reads
        // them, then caches each value. checkNotNullFromProvides rejects a null result from the
        // module.
        return (SystemTime) Preconditions.checkNotNullFromProvides(this.data.provideSystemTime(this.configProvider.get(), DoubleCheck.lazy(this.reportProvider), DoubleCheck.lazy(this.metaProvider)));
    }

    public static TimeModuleSystemTimeFactory create(TimeModule data, Provider<PlaybackConfig> configProvider, Provider<ExtendedMetric> reportProvider, Provider<MetaInfo> metaProvider) {
        return new TimeModuleSystemTimeFactory(data, configProvider, reportProvider, metaProvider);
    }
}
