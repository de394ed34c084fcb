/*
 * Dagger factory that builds a new PoiDataResolver on every get() call. It combines an
 * IntervalEventSource, a DataProvider, DeviceProperties and a TypeResolver, each resolved from its
 * provider only when get() runs. create() and the private constructor only store the four
 * providers, taken in that same order.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.common.DeviceProperties;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PoiResolveDataFactory implements Factory {
    private final Provider<DataProvider> dataProvider;
    private final Provider<IntervalEventSource> eventProvider;
    private final Provider<DeviceProperties> propertiesProvider;
    private final Provider<TypeResolver> typeProvider;

    private PoiResolveDataFactory(Provider<IntervalEventSource> eventProvider, Provider<DataProvider> dataProvider, Provider<DeviceProperties> propertiesProvider, Provider<TypeResolver> typeProvider) {
        this.eventProvider = eventProvider;
        this.dataProvider = dataProvider;
        this.propertiesProvider = propertiesProvider;
        this.typeProvider = typeProvider;
    }

    public static PoiResolveDataFactory create(Provider<IntervalEventSource> eventProvider, Provider<DataProvider> dataProvider, Provider<DeviceProperties> propertiesProvider, Provider<TypeResolver> typeProvider) {
        return new PoiResolveDataFactory(eventProvider, dataProvider, propertiesProvider, typeProvider);
    }

    @Override
    public final Object get() {
        // Argument order event source, data provider, device properties, type resolver must match
        // the PoiDataResolver constructor. Providers of the same type that are swapped in create()
        // would not be caught by the compiler if the types matched.
        return new PoiDataResolver(this.eventProvider.get(), this.dataProvider.get(), this.propertiesProvider.get(), this.typeProvider.get());
    }
}
