/*
 * Dagger factory that produces LocationSettings by passing a LocationSettingsSource from its
 * provider to LocationSettingsModule.provideLocationSettings on each get().
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SettingsApi implements Factory<LocationSettings> {
    private final LocationSettingsModule settings;

    private final Provider<LocationSettingsSource> needBleProvider;

    private SettingsApi(LocationSettingsModule settings, Provider<LocationSettingsSource> needBleProvider) {
        this.settings = settings;
        this.needBleProvider = needBleProvider;
    }

    @Override
    public LocationSettings get() {
        // The source is fetched fresh per call. A null return from the module is turned into an
        // exception by checkNotNullFromProvides instead of being handed to dependents.
        return Preconditions.checkNotNullFromProvides(
                settings.provideLocationSettings(needBleProvider.get()));
    }

    public static SettingsApi create(LocationSettingsModule settings, Provider<LocationSettingsSource> needBleProvider) {
        return new SettingsApi(settings, needBleProvider);
    }
}
