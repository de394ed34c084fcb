/*
 * Dagger factory that asks UriPermissionModule to build a UriPermissionChecker from the
 * UriPermissionSource its provider returns, on each get call.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UriPermissionCheckerFactory implements Factory {
    private final UriPermissionModule module;
    private final Provider<UriPermissionSource> sourceProvider;

    private UriPermissionCheckerFactory(UriPermissionModule module, Provider<UriPermissionSource> provider) {
        this.module = module;
        this.sourceProvider = provider;
    }

    public static UriPermissionCheckerFactory create(UriPermissionModule uriPermissionModule, Provider<UriPermissionSource> provider) {
        return new UriPermissionCheckerFactory(uriPermissionModule, provider);
    }

    @Override
    public final Object get() {
        // A null checker from the module makes checkNotNullFromProvides throw rather than return
        // null.
        return (UriPermissionChecker) Preconditions.checkNotNullFromProvides(module.provideUriPermissionChecker(sourceProvider.get()));
    }
}
