/*
 * Creates a new JedAIState on each get call. It passes in a BlobStore and a
 * WallpaperManagerWrapper, both fetched from their providers at that moment.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DesiredMinimumFactory implements Factory {
    private final Provider<BlobStore> blobStoreProvider;
    private final Provider<WallpaperManagerWrapper> wallpaperManagerWrapperProvider;

    private DesiredMinimumFactory(Provider<BlobStore> provider, Provider<WallpaperManagerWrapper> provider2) {
        this.blobStoreProvider = provider;
        this.wallpaperManagerWrapperProvider = provider2;
    }

    public static DesiredMinimumFactory create(Provider<BlobStore> provider, Provider<WallpaperManagerWrapper> provider2) {
        return new DesiredMinimumFactory(provider, provider2);
    }

    @Override
    public final Object get() {
        // get is declared to return Object, so a caller must cast the result to JedAIState to use
        // it.
        return new JedAIState(this.blobStoreProvider.get(), this.wallpaperManagerWrapperProvider.get());
    }
}
