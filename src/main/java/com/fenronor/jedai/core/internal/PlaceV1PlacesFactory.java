/*
 * Builds a PlaceRepository from location history and a PlaceResolver. Both providers are resolved
 * on every get, history first, so each call returns a new repository.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.repository.location.LocationHistory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlaceV1PlacesFactory implements Factory {
    private final Provider<LocationHistory> history;
    private final Provider<PlaceResolver> name;

    private PlaceV1PlacesFactory(Provider<LocationHistory> provider, Provider<PlaceResolver> provider2) {
        this.history = provider;
        this.name = provider2;
    }

    public static PlaceV1PlacesFactory create(Provider<LocationHistory> provider, Provider<PlaceResolver> provider2) {
        return new PlaceV1PlacesFactory(provider, provider2);
    }

    @Override
    public final Object get() {
        // Resolution order follows the PlaceRepository constructor's argument order: history, then
        // the resolver.
        LocationHistory history = this.history.get();
        PlaceResolver name = this.name.get();
        return new PlaceRepository(history, name);
    }

}
