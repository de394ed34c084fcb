/*
 * Builds a new LocationProcessor on every get() call by taking one instance from each of nine
 * injected providers and passing them by position to its constructor. The constructor is private,
 * so create is the only way to obtain the factory. The factory keeps no state beyond its
 * providers.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.repository.location.LocationHistory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClearIdFactory implements Factory {
    private final Provider<GeohashStore> geohashProvider;
    private final Provider<JedAIWeekData> jedAISchedulerProvider;
    private final Provider<LocationHistory> locationHistoryProvider;
    private final Provider<JedAIErrorStatus> providesJedAIErrorStatusProvider;
    private final Provider<JedAITasks> providesJedAITasksProvider;
    private final Provider<PushMessageService> pushMessageServiceProvider;
    private final Provider<SdkInfo> sdkInfoProvider;
    private final Provider<TransportationModelExecutor> settingsRepositoryProvider;
    private final Provider<TestUtils> testUtilsProvider;

    /**
     * The parameter order differs from the field declaration order: provider2 goes to
     * settingsRepositoryProvider, which yields a TransportationModelExecutor. Callers must follow
     * this positional order, not the field names.
     */
    private ClearIdFactory(Provider<GeohashStore> provider, Provider<TransportationModelExecutor> provider2, Provider<TestUtils> provider3, Provider<SdkInfo> provider4, Provider<JedAIWeekData> provider5, Provider<LocationHistory> provider6, Provider<JedAITasks> provider7, Provider<JedAIErrorStatus> provider8, Provider<PushMessageService> provider9) {
        this.geohashProvider = provider;
        this.settingsRepositoryProvider = provider2;
        this.testUtilsProvider = provider3;
        this.sdkInfoProvider = provider4;
        this.jedAISchedulerProvider = provider5;
        this.locationHistoryProvider = provider6;
        this.providesJedAITasksProvider = provider7;
        this.providesJedAIErrorStatusProvider = provider8;
        this.pushMessageServiceProvider = provider9;
    }

    public static ClearIdFactory create(Provider<GeohashStore> provider, Provider<TransportationModelExecutor> provider2, Provider<TestUtils> provider3, Provider<SdkInfo> provider4, Provider<JedAIWeekData> provider5, Provider<LocationHistory> provider6, Provider<JedAITasks> provider7, Provider<JedAIErrorStatus> provider8, Provider<PushMessageService> provider9) {
        ClearIdFactory clearIdFactory = new ClearIdFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
        return clearIdFactory;
    }

    @Override
    public final Object get() {
        // Providers are asked in constructor-argument order, geohash first and push messages last,
        // and a throwing provider stops the build before LocationProcessor exists. Nothing is
        // cached, so two calls give two processors, sharing dependencies only if the providers
        // themselves return shared instances.
        return new LocationProcessor(this.geohashProvider.get(), this.settingsRepositoryProvider.get(), this.testUtilsProvider.get(), this.sdkInfoProvider.get(), this.jedAISchedulerProvider.get(), this.locationHistoryProvider.get(), this.providesJedAITasksProvider.get(), this.providesJedAIErrorStatusProvider.get(), this.pushMessageServiceProvider.get());
    }
}
