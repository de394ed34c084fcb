/*
 * Dagger factory whose get builds a new UsageReporter from the capabilities, snapshot report
 * handler, usage report config and Handler supplied by its four providers. The constructor is
 * private, so instances come only from create. Nothing is cached, so every get returns a separate
 * reporter.
 */
package com.fenronor.jedai.core.internal;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UsageReportUrlFactory implements Factory {

    private final Provider<JedAICapabilities> capabilitiesProvider;
    private final Provider<SnapshotReportHandler> reportHandlerProvider;
    private final Provider<UsageReportConfig> configProvider;
    private final Provider<Handler> handlerProvider;

    private UsageReportUrlFactory(Provider<JedAICapabilities> provider, Provider<SnapshotReportHandler> provider2, Provider<UsageReportConfig> provider3, Provider<Handler> provider4) {
        this.capabilitiesProvider = provider;
        this.reportHandlerProvider = provider2;
        this.configProvider = provider3;
        this.handlerProvider = provider4;
    }

    public static UsageReportUrlFactory create(Provider<JedAICapabilities> provider, Provider<SnapshotReportHandler> provider2, Provider<UsageReportConfig> provider3, Provider<Handler> provider4) {
        return new UsageReportUrlFactory(provider, provider2, provider3, provider4);
    }

    @Override
    public final Object get() {
            // Providers are read at call time, in the order the UsageReporter constructor expects
            // them. Because all four types differ, passing them in the wrong order will not
            // compile.
            return new UsageReporter(this.capabilitiesProvider.get(),
                    this.reportHandlerProvider.get(),
                    this.configProvider.get(),
                    this.handlerProvider.get());
    }
}
