/*
 * Builds a Geohash through a Dagger factory: create stores two providers, and each get call takes
 * a ByteSource and a RadiusProvider from them and passes both to the Geohash constructor.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GeohashFactory
implements Factory {
    private final Provider<RadiusProvider> radiusProvider;
    private final Provider<ByteSource> byteSource;

    /**
     * The byte source comes first and the radius provider second, so callers of create must keep
     * that order or the types will not match.
     */
    private GeohashFactory(Provider<ByteSource> provider, Provider<RadiusProvider> provider2) {
        super();
        this.byteSource = provider;
        this.radiusProvider = provider2;
    }

    public static GeohashFactory create(Provider<ByteSource> provider, Provider<RadiusProvider> provider2) {
        return new GeohashFactory(provider, provider2);
    }

    /**
     * Both providers are resolved here rather than in the constructor, so nothing is fetched until
     * a Geohash is requested.
     */
    @Override
    public final Object get() {
        ByteSource bytes = this.byteSource.get();
        RadiusProvider radius = this.radiusProvider.get();
        return new Geohash(bytes, radius);
    }
}
