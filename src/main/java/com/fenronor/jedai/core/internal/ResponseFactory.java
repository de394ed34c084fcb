/*
 * Dagger factory for a provides-style binding: get() passes the current Request to
 * mapper.transform and returns the result as a Response.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ResponseFactory implements Factory {
    private final Mapper mapper;
    private final Provider<Request> requestProvider;

    private ResponseFactory(Mapper mapper, Provider<Request> provider) {
        this.mapper = mapper;
        this.requestProvider = provider;
    }

    public static ResponseFactory create(Mapper mapper, Provider<Request> provider) {
        return new ResponseFactory(mapper, provider);
    }

    @Override
    public final Object get() {
        // checkNotNullFromProvides throws a NullPointerException if transform returns null, so
        // this binding never yields null.
        return (Response) Preconditions.checkNotNullFromProvides(mapper.transform(this.requestProvider.get()));
    }
}
