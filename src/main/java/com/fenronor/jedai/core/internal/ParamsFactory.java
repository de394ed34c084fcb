/*
 * Builds a new ParamsService on each get, pulling its ParamsSource from the held provider at that
 * moment.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ParamsFactory implements Factory {
    private final Provider<ParamsSource> provider;

    private ParamsFactory(Provider<ParamsSource> provider) {
        this.provider = provider;
    }

    public static ParamsFactory create(Provider<ParamsSource> provider) {
        return new ParamsFactory(provider);
    }

    @Override
    public final Object get() {
        return new ParamsService(this.provider.get());
    }

}
