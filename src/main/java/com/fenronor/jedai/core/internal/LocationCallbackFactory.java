/*
 * Dagger factory whose get takes a LastLocationRequest from its provider and passes it to the
 * module's provideLocationCallback. Preconditions.checkNotNullFromProvides then throws a
 * NullPointerException if the module returns null, instead of passing null on.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LocationCallbackFactory implements Factory {

    private final LocationCallbackModule module;
    private final Provider<LastLocationRequest> requestProvider;

    private LocationCallbackFactory(LocationCallbackModule module, Provider<LastLocationRequest> provider) {
        this.module = module;
        this.requestProvider = provider;
    }

    public static LocationCallbackFactory create(LocationCallbackModule module, Provider<LastLocationRequest> provider) {
        return new LocationCallbackFactory(module, provider);
    }

    @Override
    public final Object get() {
        return Preconditions.checkNotNullFromProvides(this.module.provideLocationCallback(this.requestProvider.get()));
    }
}
