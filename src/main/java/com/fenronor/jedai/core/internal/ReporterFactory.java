/*
 * Dagger factory that creates a new ReporterImpl per get. It resolves a queue ID, an activity
 * transition dispatcher, a queue scheduler and a handler from their providers at that moment.
 */
package com.fenronor.jedai.core.internal;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReporterFactory implements Factory {
    private final Provider<ActivityTransitionDispatcher> dispatcherProvider;
    private final Provider<Handler> handlerProvider;
    private final Provider<QueueId> nameProvider;
    private final Provider<QueueScheduler> schedulerProvider;

    private ReporterFactory(Provider<QueueId> nameProvider, Provider<ActivityTransitionDispatcher> dispatcherProvider, Provider<QueueScheduler> schedulerProvider, Provider<Handler> handlerProvider) {
        this.nameProvider = nameProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.schedulerProvider = schedulerProvider;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public final Object get() {
        // ReporterImpl forwards these four values unchanged to its PendingQueue superclass, so
        // their order must stay id, dispatcher, scheduler, handler.
        return new ReporterImpl(this.nameProvider.get(), this.dispatcherProvider.get(), this.schedulerProvider.get(), this.handlerProvider.get());
    }

    public static ReporterFactory create(Provider<QueueId> nameProvider, Provider<ActivityTransitionDispatcher> dispatcherProvider, Provider<QueueScheduler> schedulerProvider, Provider<Handler> handlerProvider) {
        return new ReporterFactory(nameProvider, dispatcherProvider, schedulerProvider, handlerProvider);
    }
}
