/*
 * Builds a LocationHistory through LocationHistoryModule.createLocationHistory, feeding it a
 * location callback, a LocationHistoryStore, device properties and system time. Each of these is
 * fetched from its provider at the moment get runs. The factory holds no cached instance, so every
 * call reaches the module method.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.common.DeviceProperties;
import com.fenronor.jedai.core.common.SystemTime;
import com.fenronor.jedai.core.repository.location.LocationHistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LocationHistoryFactory implements Factory<LocationHistory> {
    private final LocationHistoryModule module;
    private final Provider<LocationCallback> locationCallbackProvider;
    /**
     * Despite the name, this field holds the LocationHistoryStore provider, which is passed as the
     * second argument to createLocationHistory.
     */
    private final Provider<LocationHistoryStore> listenerProvider;
    private final Provider<DeviceProperties> devicePropertiesProvider;
    private final Provider<SystemTime> systemTimeProvider;

    private LocationHistoryFactory(LocationHistoryModule locationHistoryModule, Provider<LocationCallback> provider, Provider<LocationHistoryStore> provider2, Provider<DeviceProperties> provider3, Provider<SystemTime> provider4) {
        this.module = locationHistoryModule;
        this.locationCallbackProvider = provider;
        this.listenerProvider = provider2;
        this.devicePropertiesProvider = provider3;
        this.systemTimeProvider = provider4;
    }

    public static LocationHistoryFactory create(LocationHistoryModule locationHistoryModule, Provider<LocationCallback> provider, Provider<LocationHistoryStore> provider2, Provider<DeviceProperties> provider3, Provider<SystemTime> provider4) {
        return new LocationHistoryFactory(locationHistoryModule, provider, provider2, provider3, provider4);
    }

    @Override
    public final LocationHistory get() {
        // A null from the module is turned into an exception here by checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(module.createLocationHistory(locationCallbackProvider.get(), listenerProvider.get(), devicePropertiesProvider.get(), systemTimeProvider.get()));
    }
}
