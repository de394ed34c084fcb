/*
 * Wraps a LocationHistory from its provider in a new LocationPolygon on every get call.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.repository.location.LocationHistory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PolygonFactory implements Factory {
    private final Provider<LocationHistory> provider;

    private PolygonFactory(Provider<LocationHistory> provider) {
        this.provider = provider;
    }

    public static PolygonFactory create(Provider<LocationHistory> provider) {
        return new PolygonFactory(provider);
    }

    @Override
    public final Object get() {
        // The provider is asked on each call, so each polygon gets whatever history instance the
        // provider returns at that moment.
        return new LocationPolygon(this.provider.get());
    }
}
