/*
 * Dagger factory whose get() builds a fresh TrackingSource from four injected providers: a
 * BooleanList, a StepEventSource, a Scheduler2 and a Handler.
 */
package com.fenronor.jedai.core.internal;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BooleanListSchedulerFactory implements Factory {
    private final Provider<BooleanList> listProvider;
    private final Provider<StepEventSource> sourceProvider;
    private final Provider<Scheduler2> schedulerProvider;
    private final Provider<Handler> handlerProvider;

    private BooleanListSchedulerFactory(Provider<BooleanList> provider, Provider<StepEventSource> provider2, Provider<Scheduler2> provider3, Provider<Handler> provider4) {
        this.listProvider = provider;
        this.sourceProvider = provider2;
        this.schedulerProvider = provider3;
        this.handlerProvider = provider4;
    }

    public static BooleanListSchedulerFactory create(Provider<BooleanList> provider, Provider<StepEventSource> provider2, Provider<Scheduler2> provider3, Provider<Handler> provider4) {
        return new BooleanListSchedulerFactory(provider, provider2, provider3, provider4);
    }

    @Override
    public final Object get() {
        // Each provider is asked once per call, in constructor-argument order. Two calls share a
        // dependency only if that provider itself hands back the same instance.
        return new TrackingSource(listProvider.get(), sourceProvider.get(), schedulerProvider.get(), handlerProvider.get());
    }
}
