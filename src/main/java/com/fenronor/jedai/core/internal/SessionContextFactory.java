/*
 * Dagger factory that assembles a SessionContext from five providers: JedAIWeekData, ApiOptions,
 * an ElapsedTimer, a ContextType and a coroutine HandlerDispatcher. create() only stores the
 * providers. Each get() resolves all five and constructs a new SessionContext, so the factory
 * itself keeps nothing between calls.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.android.HandlerDispatcher;

public final class SessionContextFactory implements Factory {
  private SessionContextFactory(Provider<JedAIWeekData> weekDataProvider,
      Provider<ApiOptions> optionsProvider, Provider<ElapsedTimer> timerProvider,
      Provider<ContextType> typeProvider, Provider<HandlerDispatcher> dispatcherProvider) {
    this.dataProvider = weekDataProvider;
    this.optionsProvider = optionsProvider;
    this.timerProvider = timerProvider;
    this.typeProvider = typeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  private final Provider<JedAIWeekData> dataProvider;

  private final Provider<ApiOptions> optionsProvider;

  private final Provider<ElapsedTimer> timerProvider;

  private final Provider<ContextType> typeProvider;

  /**
   * The HandlerDispatcher type comes from the kotlinx-coroutines Android artifact, which runs
   * coroutines on an Android Handler's thread.
   */
  private final Provider<HandlerDispatcher> dispatcherProvider;

  @Override
  public final Object get() {
    // The argument order follows the SessionContext constructor: week data, options, timer, type,
    // dispatcher. Reordering these would compile only where adjacent types happen to match.
    return new SessionContext(
        dataProvider.get(), 
        optionsProvider.get(), 
        timerProvider.get(), 
        typeProvider.get(), 
        dispatcherProvider.get()
    );
  }

  /**
   * Public static entry point that mirrors the private constructor's parameter order.
   */
  public static SessionContextFactory create(Provider<JedAIWeekData> weekDataProvider,
      Provider<ApiOptions> optionsProvider, Provider<ElapsedTimer> timerProvider,
      Provider<ContextType> typeProvider, Provider<HandlerDispatcher> dispatcherProvider) {
    return new SessionContextFactory(weekDataProvider, optionsProvider, timerProvider, typeProvider, dispatcherProvider);
  }
}
