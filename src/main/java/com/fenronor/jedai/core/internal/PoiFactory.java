/*
 * Dagger factory that builds a new PoiResolver on every get from six providers: sleep segment
 * updates, mandatory report ids, file paths, foreground service state, orientation updates and a
 * Handler. Each provider is read once per get, in the order the PoiResolver constructor takes its
 * parameters, so the argument order here must match that constructor.
 */
package com.fenronor.jedai.core.internal;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PoiFactory implements Factory {

    private final Provider<SleepSegmentUpdates> sleepUpdatesProvider;
    private final Provider<MandatoryReportIds> reportIdsProvider;
    private final Provider<FilePathProvider> filePathProvider;
    private final Provider<ForegroundServiceState> serviceStateProvider;
    private final Provider<OrientationUpdates> orientationUpdatesProvider;
    private final Provider<Handler> handlerProvider;

    /**
     * Private, so instances are made only through create. Each field is assigned from the
     * parameter in the same position.
     */
    private PoiFactory(Provider<SleepSegmentUpdates> provider, Provider<MandatoryReportIds> provider2, Provider<FilePathProvider> provider3, Provider<ForegroundServiceState> provider4, Provider<OrientationUpdates> provider5, Provider<Handler> provider6) {
        this.sleepUpdatesProvider = provider;
        this.reportIdsProvider = provider2;
        this.filePathProvider = provider3;
        this.serviceStateProvider = provider4;
        this.orientationUpdatesProvider = provider5;
        this.handlerProvider = provider6;
    }

    public static PoiFactory create(Provider<SleepSegmentUpdates> provider, Provider<MandatoryReportIds> provider2, Provider<FilePathProvider> provider3, Provider<ForegroundServiceState> provider4, Provider<OrientationUpdates> provider5, Provider<Handler> provider6) {
        return new PoiFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    @Override
    public final Object get() {
        // Nothing is cached, so two get calls give two separate resolvers that share whatever
        // objects the providers return.
        return new PoiResolver(this.sleepUpdatesProvider.get(),
                this.reportIdsProvider.get(),
                this.filePathProvider.get(),
                this.serviceStateProvider.get(),
                this.orientationUpdatesProvider.get(),
                this.handlerProvider.get());
    }
}
