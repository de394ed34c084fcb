/*
 * Dagger factory that builds a new LocationTracker on every get call. It takes device properties,
 * a location manager, a location update holder and a handler from their providers at that moment.
 * The constructor is private, so instances come only from the static create method.
 */
package com.fenronor.jedai.core.internal;

import android.location.LocationManager;
import android.os.Handler;

import com.fenronor.jedai.core.common.DeviceProperties;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultInstanceFactory implements Factory {
    private final Provider<Handler> handlerProvider;
    private final Provider<LocationManager> managerProvider;
    private final Provider<DeviceProperties> propertiesProvider;
    private final Provider<LocationUpdateHolder> updateProvider;

    /**
     * Stores the four providers without calling them, so no dependency is resolved until get runs.
     */
    private DefaultInstanceFactory(Provider<DeviceProperties> propertiesProvider, Provider<LocationManager> managerProvider, Provider<LocationUpdateHolder> updateProvider, Provider<Handler> handlerProvider) {
        this.propertiesProvider = propertiesProvider;
        this.managerProvider = managerProvider;
        this.updateProvider = updateProvider;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public final Object get() {
        // The argument order here differs from the field order and must match the LocationTracker
        // constructor: properties, manager, update holder, handler.
        return new LocationTracker(this.propertiesProvider.get(), this.managerProvider.get(), this.updateProvider.get(), this.handlerProvider.get());
    }

    public static DefaultInstanceFactory create(Provider<DeviceProperties> propertiesProvider, Provider<LocationManager> managerProvider, Provider<LocationUpdateHolder> updateProvider, Provider<Handler> handlerProvider) {
        return new DefaultInstanceFactory(propertiesProvider, managerProvider, updateProvider, handlerProvider);
    }
}
