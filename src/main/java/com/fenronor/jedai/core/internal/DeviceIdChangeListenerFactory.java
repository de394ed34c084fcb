/*
 * Dagger factory that delegates to a DeviceIdModule method, passing it a DeviceIdSource fetched
 * from the provider on each get.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DeviceIdChangeListenerFactory implements Factory {
    private final DeviceIdModule module;
    private final Provider<DeviceIdSource> provider;

    private DeviceIdChangeListenerFactory(DeviceIdModule module, Provider<DeviceIdSource> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // checkNotNullFromProvides throws if the module method returns null, so get never hands
        // out a null listener.
        return (DeviceIdChangeListener) Preconditions.checkNotNullFromProvides(this.module.provideDeviceIdChangeListener(this.provider.get()));
    }

    public static DeviceIdChangeListenerFactory create(DeviceIdModule module, Provider<DeviceIdSource> provider) {
        return new DeviceIdChangeListenerFactory(module, provider);
    }
}
