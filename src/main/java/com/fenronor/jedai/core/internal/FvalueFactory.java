/*
 * Produces an Fvalue by passing the current FvalueSource to FvalueModule.provideFvalue on every
 * get call.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FvalueFactory implements Factory {
    private final FvalueModule module;
    private final Provider<FvalueSource> provider;

    private FvalueFactory(FvalueModule module, Provider<FvalueSource> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static FvalueFactory create(FvalueModule module, Provider<FvalueSource> provider) {
        return new FvalueFactory(module, provider);
    }

    @Override
    public final Object get() {
        // A null returned by the module is rejected by Dagger's not-null check with an exception.
        return (Fvalue) Preconditions.checkNotNullFromProvides(this.module.provideFvalue(this.provider.get()));
    }
}
