/*
 * Provides a ForegroundServiceState$Stop by passing an InitializationState from its provider to
 * provideStop. That method is called on the held JedAILogger$Companion, which acts as the module.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StopStateFactory implements Factory {
    private final JedAILogger$Companion module;
    private final Provider<InitializationState> providerProvider;

    private StopStateFactory(JedAILogger$Companion jedAILogger$Companion, Provider<InitializationState> provider) {
        this.module = jedAILogger$Companion;
        this.providerProvider = provider;
    }

    public static StopStateFactory create(JedAILogger$Companion jedAILogger$Companion, Provider<InitializationState> provider) {
        return new StopStateFactory(jedAILogger$Companion, provider);
    }

    @Override
    public final Object get() {
        // checkNotNullFromProvides rejects a null from provideStop with an exception, so get
        // either returns a non-null Stop or throws.
        return (ForegroundServiceState$Stop) Preconditions.checkNotNullFromProvides(this.module.provideStop(this.providerProvider.get()));
    }
}
