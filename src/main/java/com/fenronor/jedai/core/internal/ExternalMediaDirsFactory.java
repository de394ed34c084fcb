/*
 * Yields the DataChannel of CacheStorage.Entry that the TimelineModule builds from an Encryptor.
 * The Encryptor is fetched from its provider on each get call.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ExternalMediaDirsFactory implements Factory {
    private final Provider<Encryptor> encryptProvider;
    private final TimelineModule module;

    private ExternalMediaDirsFactory(TimelineModule module, Provider<Encryptor> provider) {
        this.module = module;
        this.encryptProvider = provider;
    }

    public static ExternalMediaDirsFactory create(TimelineModule module, Provider<Encryptor> provider) {
        return new ExternalMediaDirsFactory(module, provider);
    }

    @Override
    public final Object get() {
        // A null channel from provideChannel fails the not-null check here with an exception
        // instead of reaching the caller.
        return (DataChannel<CacheStorage.Entry>) Preconditions.checkNotNullFromProvides(this.module.provideChannel(this.encryptProvider.get()));
    }
}
