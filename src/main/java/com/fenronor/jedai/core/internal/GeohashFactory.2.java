package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GeohashFactory implements Factory<Geohash> {
    private final LocationModule module;
    private final Provider<Polygon> polygonProvider;

    private GeohashFactory(LocationModule locationModule, Provider<Polygon> provider) {
        this.module = locationModule;
        this.polygonProvider = provider;
    }

    public static GeohashFactory create(LocationModule locationModule, Provider<Polygon> provider) {
        return new GeohashFactory(locationModule, provider);
    }

    @Override
    public final Geohash get() {
        return Preconditions.checkNotNullFromProvides(module.provideGeohash(polygonProvider.get()));
    }
}
