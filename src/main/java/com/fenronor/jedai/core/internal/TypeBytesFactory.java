/*
 * Dagger factory that builds a new PolygonStore on each get() call from a RadiusStore, a
 * PlaceV1$Polygon and a SystemTime. Each is resolved from its provider at call time.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.common.SystemTime;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TypeBytesFactory implements Factory {
    private final Provider<PlaceV1$Polygon> polygonProvider;
    private final Provider<RadiusStore> radiusProvider;
    private final Provider<SystemTime> timeProvider;

    private TypeBytesFactory(Provider<RadiusStore> radiusProvider, Provider<PlaceV1$Polygon> polygonProvider, Provider<SystemTime> timeProvider) {
        this.radiusProvider = radiusProvider;
        this.polygonProvider = polygonProvider;
        this.timeProvider = timeProvider;
    }

    public static TypeBytesFactory create(Provider<RadiusStore> radiusProvider, Provider<PlaceV1$Polygon> polygonProvider, Provider<SystemTime> timeProvider) {
        return new TypeBytesFactory(radiusProvider, polygonProvider, timeProvider);
    }

    @Override
    public final Object get() {
        // The order radius store, polygon, time is shared by create(), the constructor and
        // PolygonStore; keep all three in step when changing it.
        return new PolygonStore(this.radiusProvider.get(), this.polygonProvider.get(), this.timeProvider.get());
    }
}
