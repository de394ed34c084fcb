/*
 * Injection factory that, on every get, wraps the DataChannel of LocationModel lists from its
 * provider in a new CrashManager, so each request yields a distinct CrashManager.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.LocationModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.List;

public final class LocationRangeSourceFactory implements Factory {
    private final Provider<DataChannel<List<LocationModel>>> provider;

    private LocationRangeSourceFactory(Provider<DataChannel<List<LocationModel>>> provider) {
        this.provider = provider;
    }

    public static LocationRangeSourceFactory create(Provider<DataChannel<List<LocationModel>>> provider) {
        return new LocationRangeSourceFactory(provider);
    }

    @Override
    public final Object get() {
        // The channel goes straight to the CrashManager constructor with no
        // checkNotNullFromProvides step.
        return new CrashManager(provider.get());
    }
}
