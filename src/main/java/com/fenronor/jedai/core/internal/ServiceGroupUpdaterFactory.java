/*
 * Dagger factory for ServiceGroupUpdater: each get() call reads the starter, stopper, scheduler
 * and handler from their four providers and passes them to the constructor in that order. Nothing
 * is cached here, so whether two updaters share a starter, stopper or handler depends on how those
 * providers are scoped. The constructor is private, so create is the only way to build the
 * factory.
 */
package com.fenronor.jedai.core.internal;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServiceGroupUpdaterFactory implements Factory {
    private final Provider<ServiceStarter> starterProvider;
    private final Provider<ServiceStopper> stopperProvider;

    private final Provider<Scheduler2> schedulerProvider;
    private final Provider<Handler> handlerProvider;

    private ServiceGroupUpdaterFactory(Provider<ServiceStarter> starterProvider, Provider<ServiceStopper> stopperProvider, Provider<Scheduler2> schedulerProvider, Provider<Handler> handlerProvider) {
        this.starterProvider = starterProvider;
        this.stopperProvider = stopperProvider;
        this.schedulerProvider = schedulerProvider;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public final Object get() {
        return new ServiceGroupUpdater(this.starterProvider.get(), this.stopperProvider.get(), this.schedulerProvider.get(), this.handlerProvider.get());
    }

    public static ServiceGroupUpdaterFactory create(Provider<ServiceStarter> starterProvider, Provider<ServiceStopper> stopperProvider, Provider<Scheduler2> schedulerProvider, Provider<Handler> handlerProvider) {
        return new ServiceGroupUpdaterFactory(starterProvider, stopperProvider, schedulerProvider, handlerProvider);
    }
}
