/*
 * Dagger factory that gets a Services configuration from ServicesModule.provideServices, feeding
 * it the ServicesSource resolved from its provider at each get call.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ServicesFactory implements Factory {
    private final Provider<ServicesSource> delegateProvider;
    private final ServicesModule module;

    private ServicesFactory(ServicesModule module, Provider<ServicesSource> delegateProvider) {
        this.module = module;
        this.delegateProvider = delegateProvider;
    }

    public static ServicesFactory create(ServicesModule module, Provider<ServicesSource> delegateProvider) {
        return new ServicesFactory(module, delegateProvider);
    }

    @Override
    public final Object get() {
        // checkNotNullFromProvides turns a null from the module into an exception, so get never
        // returns null.
        return (JedAISDKConfig$FenronorDefaultConfig$Services$Companion) Preconditions.checkNotNullFromProvides(module.provideServices(delegateProvider.get()));
    }
}
