/*
 * Dagger factory that creates a new ServiceStopper around the PermissionSource its provider
 * returns, on each get call.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServiceStopperFactory implements Factory {
    private final Provider<PermissionSource> permissionSourceProvider;

    private ServiceStopperFactory(Provider<PermissionSource> provider) {
        this.permissionSourceProvider = provider;
    }

    public static ServiceStopperFactory create(Provider<PermissionSource> provider) {
        return new ServiceStopperFactory(provider);
    }

    @Override
    public final Object get() {
        // The provider is resolved first, so an exception during the PermissionSource lookup stops
        // ServiceStopper from being constructed.
        PermissionSource permissionSource = permissionSourceProvider.get();
        return new ServiceStopper(permissionSource);
    }
}
