/*
 * Creates a new RequestedDataType from the injected DeviceProperties provider on every get call;
 * create is the only way to build the factory.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.common.DeviceProperties;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequestedDataTypeFactory implements Factory {
    private final Provider<DeviceProperties> properties;

    private RequestedDataTypeFactory(Provider<DeviceProperties> provider) {
        properties = provider;
    }

    public static RequestedDataTypeFactory create(Provider<DeviceProperties> provider) {
        return new RequestedDataTypeFactory(provider);
    }

    @Override
    public final Object get() {
        return new RequestedDataType(properties.get());
    }
}
