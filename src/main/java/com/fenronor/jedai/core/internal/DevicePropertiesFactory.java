/*
 * Produces DeviceProperties by handing a JedaiDatabase from its provider to the module's
 * provideDeviceProperties method. It then checks that the result is not null.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.common.DeviceProperties;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DevicePropertiesFactory implements Factory {
    private final Provider<JedaiDatabase> databaseApiProvider;
    private final DevicePropertiesModule module;

    private DevicePropertiesFactory(DevicePropertiesModule module, Provider<JedaiDatabase> provider) {
        this.module = module;
        this.databaseApiProvider = provider;
    }

    public static DevicePropertiesFactory create(DevicePropertiesModule module, Provider<JedaiDatabase> provider) {
        return new DevicePropertiesFactory(module, provider);
    }

    @Override
    public final Object get() {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so this factory never hands null to its caller.
        return (DeviceProperties) Preconditions.checkNotNullFromProvides(this.module.provideDeviceProperties(this.databaseApiProvider.get()));
    }
}
