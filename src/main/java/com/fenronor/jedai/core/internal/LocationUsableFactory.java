package com.fenronor.jedai.core.internal;

import android.content.Context;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory producing a new LocationUsable per get(). It is wired with the DatabaseApi and
 * Context that the two providers return when called.
 */
public final class LocationUsableFactory implements Factory {
    private final Provider<DatabaseApi> apiProvider;
    private final Provider<Context> contextProvider;

    private LocationUsableFactory(Provider<DatabaseApi> provider, Provider<Context> provider2) {
        this.apiProvider = provider;
        this.contextProvider = provider2;
    }

    public static LocationUsableFactory create(Provider<DatabaseApi> provider, Provider<Context> provider2) {
        return new LocationUsableFactory(provider, provider2);
    }

    @Override
    public final Object get() {
        // The argument order is database first, then context. That differs from nothing else here
        // but must match the LocationUsable constructor.
        return new LocationUsable(this.apiProvider.get(), this.contextProvider.get());
    }
}
