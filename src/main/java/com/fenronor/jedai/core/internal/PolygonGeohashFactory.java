/*
 * Derives a Geohash from a Polygon by calling LocationModule.provideGeohash with a polygon fetched
 * on each get. A null result is rejected by Preconditions.checkNotNullFromProvides.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PolygonGeohashFactory implements Factory<Geohash> {
    private final LocationModule module;
    private final Provider<Polygon> polygonProvider;

    private PolygonGeohashFactory(LocationModule locationModule, Provider<Polygon> provider) {
        this.module = locationModule;
        this.polygonProvider = provider;
    }

    public static PolygonGeohashFactory create(LocationModule locationModule, Provider<Polygon> provider) {
        return new PolygonGeohashFactory(locationModule, provider);
    }

    @Override
    public final Geohash get() {
        return Preconditions.checkNotNullFromProvides(module.provideGeohash(polygonProvider.get()));
    }
}
