/*
 * Dagger factory that builds a new PassiveStepDispatcher on each get() call from the current
 * AppComponent; the private constructor leaves create as the only entry point.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PassiveStepDispatcherFactory implements Factory {
    private final Provider<AppComponent> provider;

    private PassiveStepDispatcherFactory(Provider<AppComponent> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new PassiveStepDispatcher(this.provider.get());
    }

    public static PassiveStepDispatcherFactory create(Provider<AppComponent> provider) {
        return new PassiveStepDispatcherFactory(provider);
    }
}
