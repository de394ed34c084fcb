/*
 * Returns the ApiClientHolder that ClientModule.provideApiClient creates from an ApiClientModule.
 * The ApiClientModule is taken from the provider at each get call.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GoogleApiClientFactory implements Factory {
    private final Provider<ApiClientModule> apiClientModuleProvider;
    private final ClientModule module;

    private GoogleApiClientFactory(ClientModule module, Provider<ApiClientModule> provider) {
        this.module = module;
        this.apiClientModuleProvider = provider;
    }

    public static GoogleApiClientFactory create(ClientModule module, Provider<ApiClientModule> provider) {
        return new GoogleApiClientFactory(module, provider);
    }

    @Override
    public final Object get() {
        // Because get returns Object, the cast to ApiClientHolder only states the type, and the
        // not-null check rejects a null coming from the module.
        return (ApiClientHolder) Preconditions.checkNotNullFromProvides(this.module.provideApiClient(this.apiClientModuleProvider.get()));
    }
}
