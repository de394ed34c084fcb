/*
 * Supplies a ForegroundServiceController2 by passing a ForegroundServiceController3 to
 * ForegroundServiceModule.provideController. get resolves the provider and then calls the static
 * provide method, which also lets code that already holds a module and an instance skip the
 * provider.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ForegroundServiceController2Factory implements Factory {
    private final Provider<ForegroundServiceController3> provider;
    private final ForegroundServiceModule poi;

    private ForegroundServiceController2Factory(ForegroundServiceModule module, Provider<ForegroundServiceController3> provider) {
        this.poi = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The provider is resolved on each call, and the stored module in poi is reused every
        // time.
        return provide(this.poi, this.provider.get());
    }

    public static ForegroundServiceController2Factory create(ForegroundServiceModule module, Provider<ForegroundServiceController3> provider) {
        return new ForegroundServiceController2Factory(module, provider);
    }

    /**
     * A null result from provideController is rejected with a NullPointerException, so the
     * controller returned here is never null.
     */
    public static ForegroundServiceController2 provide(ForegroundServiceModule module, ForegroundServiceController3 instance) {
        return Preconditions.checkNotNullFromProvides(module.provideController(instance));
    }
}
