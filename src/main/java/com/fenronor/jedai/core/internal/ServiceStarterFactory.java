/*
 * Dagger factory that builds a new ServiceStarter on each get() call from the current
 * SystemService and ServiceStopper providers, in that argument order. Nothing is cached, so
 * sharing of either dependency depends on the providers' scope; create is the only entry point.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServiceStarterFactory implements Factory {
    private final Provider<SystemService> systemServiceProvider;
    private final Provider<ServiceStopper> stopperProvider;

    private ServiceStarterFactory(Provider<SystemService> systemServiceProvider, Provider<ServiceStopper> stopperProvider) {
        this.systemServiceProvider = systemServiceProvider;
        this.stopperProvider = stopperProvider;
    }

    @Override
    public final Object get() {
        return new ServiceStarter(this.systemServiceProvider.get(), this.stopperProvider.get());
    }

    public static ServiceStarterFactory create(Provider<SystemService> systemServiceProvider, Provider<ServiceStopper> stopperProvider) {
        return new ServiceStarterFactory(systemServiceProvider, stopperProvider);
    }
}
