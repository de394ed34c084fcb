/*
 * Dagger factory that turns a GeoPoint into a GeoPolygon through ValueConverter.toPolygon, either
 * on each get call using the injected point provider or directly through the static
 * polygonFromPoint helper.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GeohashPolygonFactory implements Factory {
    private final ValueConverter module;
    private final Provider<GeoPoint> provider;

    private GeohashPolygonFactory(ValueConverter valueConverter, Provider<GeoPoint> pointProvider) {
        this.module = valueConverter;
        this.provider = pointProvider;
    }

    public static GeohashPolygonFactory create(ValueConverter valueConverter, Provider<GeoPoint> pointProvider) {
        return new GeohashPolygonFactory(valueConverter, pointProvider);
    }

    public static GeoPolygon polygonFromPoint(ValueConverter valueConverter, GeoPoint point) {
        // checkNotNullFromProvides throws if toPolygon returns null, so a null polygon never
        // leaves this factory.
        return Preconditions.checkNotNullFromProvides(valueConverter.toPolygon(point));
    }

    @Override
    public final Object get() {
        return (GeoPolygon) Preconditions.checkNotNullFromProvides(this.module.toPolygon(this.provider.get()));
    }
}
