/*
 * Builds a new LocationHistoryService on each get call, taking its LocationHistoryApi from the
 * held provider at that moment rather than when the factory is made.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClassLoaderFactory implements Factory {
    private final Provider<LocationHistoryApi> provider;

    private ClassLoaderFactory(Provider<LocationHistoryApi> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new LocationHistoryService(this.provider.get());
    }

    public static ClassLoaderFactory create(Provider<LocationHistoryApi> provider) {
        return new ClassLoaderFactory(provider);
    }

}
