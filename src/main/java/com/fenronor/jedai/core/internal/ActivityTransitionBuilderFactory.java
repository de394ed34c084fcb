/*
 * Builds a new ActivityTransition$Builder on each get call. It passes in a DeviceProperties and a
 * SystemTime, each pulled from its own Provider at that moment. The constructor is private, so
 * create is the only way to obtain the factory from outside.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.common.DeviceProperties;
import com.fenronor.jedai.core.common.SystemTime;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivityTransitionBuilderFactory implements Factory {
    private final Provider<DeviceProperties> propertiesProvider;
    private final Provider<SystemTime> timeProvider;

    private ActivityTransitionBuilderFactory(Provider<DeviceProperties> provider, Provider<SystemTime> provider2) {
        this.propertiesProvider = provider;
        this.timeProvider = provider2;
    }

    public static ActivityTransitionBuilderFactory create(Provider<DeviceProperties> provider, Provider<SystemTime> provider2) {
        return new ActivityTransitionBuilderFactory(provider, provider2);
    }

    @Override
    public final Object get() {
        // Both providers are queried at call time, properties first and then time, so the Builder
        // sees whatever instances they hand out now.
        return new ActivityTransition$Builder(this.propertiesProvider.get(), this.timeProvider.get());
    }
}
