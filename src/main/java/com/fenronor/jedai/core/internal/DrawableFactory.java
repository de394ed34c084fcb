/*
 * Creates a new DrawableRepository on each get, backed by whatever DrawableDataSource the held
 * provider returns at that call.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DrawableFactory implements Factory {
    private final Provider<DrawableDataSource> provider;

    private DrawableFactory(Provider<DrawableDataSource> provider) {
        this.provider = provider;
    }

    public static DrawableFactory create(Provider<DrawableDataSource> provider) {
        return new DrawableFactory(provider);
    }

    @Override
    public final Object get() {
        return new DrawableRepository(this.provider.get());
    }

}
