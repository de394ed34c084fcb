/*
 * Creates a NetworkFailureStore from a DatabaseApi and a NetworkFailure. Both providers are
 * resolved on every get, so each call returns a separate store.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ParcelCommandFactory implements Factory {
    private final Provider<DatabaseApi> api;
    private final Provider<NetworkFailure> failure;

    private ParcelCommandFactory(Provider<DatabaseApi> provider, Provider<NetworkFailure> provider2) {
        this.api = provider;
        this.failure = provider2;
    }

    @Override
    public final Object get() {
        // The database API is resolved before the failure source. A throwing database provider
        // therefore leaves the NetworkFailure provider uncalled.
        DatabaseApi api = this.api.get();
        NetworkFailure failure = this.failure.get();
        return new NetworkFailureStore(api, failure);
    }

    public static ParcelCommandFactory create(Provider<DatabaseApi> provider, Provider<NetworkFailure> provider2) {
        return new ParcelCommandFactory(provider, provider2);
    }

}
