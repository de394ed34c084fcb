/*
 * Builds a new LazyScheduler on every get() call from a Lazy, a PassiveStepDispatcher, a
 * Scheduler2 and an Android Handler, each pulled from a provider held since construction. The
 * private constructor means instances come only from create.
 */
package com.fenronor.jedai.core.internal;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClientFactory implements Factory<LazyScheduler> {
  private final Provider<Lazy> lazyProvider;

  private final Provider<PassiveStepDispatcher> dispatcherProvider;

  private final Provider<Scheduler2> schedulerProvider;

  private final Provider<Handler> handlerProvider;

  private ClientFactory(Provider<Lazy> lazyProvider,
      Provider<PassiveStepDispatcher> dispatcherProvider, Provider<Scheduler2> schedulerProvider,
      Provider<Handler> handlerProvider) {
    this.lazyProvider = lazyProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.schedulerProvider = schedulerProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public LazyScheduler get() {
    // The arguments go in the LazyScheduler constructor's order, and all four providers are
    // queried afresh on each call.
    return new LazyScheduler(lazyProvider.get(), dispatcherProvider.get(), schedulerProvider.get(), handlerProvider.get());
  }

  public static ClientFactory create(Provider<Lazy> lazyProvider,
      Provider<PassiveStepDispatcher> dispatcherProvider, Provider<Scheduler2> schedulerProvider,
      Provider<Handler> handlerProvider) {
    return new ClientFactory(lazyProvider, dispatcherProvider, schedulerProvider, handlerProvider);
  }
}
