/*
 * Builds a JedAIApiComponent for injection. On each get call it pulls one value from each of its
 * four providers and passes them to the component constructor in a fixed order: dispatcher,
 * feedback creator, scheduler, handler. The constructor is private, so the static create method is
 * the only way to build the factory.
 */
package com.fenronor.jedai.core.internal;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JedAIApiComponentFactory implements Factory {
    private final Provider<BackgroundDispatcher> dispatcherProvider;
    private final Provider<FeedbackCreator> creatorProvider;
    private final Provider<Scheduler2> schedulerProvider;
    private final Provider<Handler> handlerProvider;

    private JedAIApiComponentFactory(Provider<BackgroundDispatcher> backgroundHandlerDispatcherProvider,
                                     Provider<FeedbackCreator> feedbackCreatorProvider,
                                     Provider<Scheduler2> scheduler2Provider,
                                     Provider<Handler> handlerProvider) {
        dispatcherProvider = backgroundHandlerDispatcherProvider;
        creatorProvider = feedbackCreatorProvider;
        schedulerProvider = scheduler2Provider;
        this.handlerProvider = handlerProvider;
    }

    public static JedAIApiComponentFactory create(Provider<BackgroundDispatcher> backgroundHandlerDispatcherProvider,
                                                  Provider<FeedbackCreator> feedbackCreatorProvider,
                                                  Provider<Scheduler2> scheduler2Provider,
                                                  Provider<Handler> handlerProvider) {
        return new JedAIApiComponentFactory(backgroundHandlerDispatcherProvider,
                feedbackCreatorProvider,
                scheduler2Provider,
                handlerProvider);
    }

    @Override
    public final Object get() {
        // Every call asks each provider again, so whether the four dependencies are shared or new
        // depends on how those providers scope them. The argument order must match the
        // JedAIApiComponent constructor.
        return new JedAIApiComponent(dispatcherProvider.get(),
                creatorProvider.get(),
                schedulerProvider.get(),
                handlerProvider.get());
    }
}
