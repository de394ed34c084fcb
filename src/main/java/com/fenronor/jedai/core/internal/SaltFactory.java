/*
 * Obtains a SaltSource from its provider, passes it to SaltModule.provideSalt, and returns the
 * result through Dagger's null check. Each get call repeats this, and a null from provideSalt
 * raises an error instead of being returned.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SaltFactory implements Factory {
    private final SaltModule module;
    private final Provider<SaltSource> provider;
    private SaltFactory(SaltModule module, Provider<SaltSource> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static SaltFactory create(SaltModule module, Provider<SaltSource> provider) {
        return new SaltFactory(module, provider);
    }

    @Override
    public final Object get() {
        return Preconditions.checkNotNullFromProvides(module.provideSalt(provider.get()));
    }
}
