package com.fenronor.jedai.core.internal;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory whose get() builds a new LongListScheduler from four providers: a LongList, a
 * StepDispatcher, a Scheduler2 and a Handler.
 */
public final class LongListSchedulerFactory implements Factory {
    private final Provider<LongList> listProvider;
    private final Provider<StepDispatcher> dispatcherProvider;
    private final Provider<Scheduler2> schedulerProvider;
    private final Provider<Handler> handlerProvider;

    private LongListSchedulerFactory(Provider<LongList> provider, Provider<StepDispatcher> provider2, Provider<Scheduler2> provider3, Provider<Handler> provider4) {
        this.listProvider = provider;
        this.dispatcherProvider = provider2;
        this.schedulerProvider = provider3;
        this.handlerProvider = provider4;
    }

    public static LongListSchedulerFactory create(Provider<LongList> provider, Provider<StepDispatcher> provider2, Provider<Scheduler2> provider3, Provider<Handler> provider4) {
        return new LongListSchedulerFactory(provider, provider2, provider3, provider4);
    }

    @Override
    public final Object get() {
        // Each provider is asked once per call, in argument order. A dependency is shared between
        // schedulers only when its provider returns the same instance.
        return new LongListScheduler(this.listProvider.get(), this.dispatcherProvider.get(), this.schedulerProvider.get(), this.handlerProvider.get());
    }
}
