/*
 * Assembles a JedAITaskWork from nine dependencies on each get() call. These include a service
 * stopper, parameter and task sources, a callback registrar, an Android Handler, a clock, an SDK
 * state listener, a retry counter and a debug event collector. Every dependency is held as a
 * provider captured in the private constructor and resolved again on each call. Nothing is cached,
 * so repeated get() calls return distinct task objects. Whether those objects share collaborators,
 * such as the Handler or the collector, depends entirely on how the providers passed to create are
 * scoped.
 */
package com.fenronor.jedai.core.internal;

import android.os.Handler;

import com.fenronor.jedai.core.common.SystemTime;
import com.fenronor.jedai.core.debug_report.DebugEventCollector;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JedAITaskWorkFactory implements Factory<JedAITaskWork> {
  private final Provider<ForegroundServiceStopper> stopProvider;

  private final Provider<ParamsProvider> paramsProvider;

  private final Provider<TaskSource> taskSourceProvider;

  private final Provider<CallbackRegistrar> callbacksProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<SystemTime> timeProvider;

  private final Provider<SdkStateChangedListener> listenerProvider;

  private final Provider<RetryCounter> counterProvider;

  private final Provider<DebugEventCollector> collectorProvider;

  private JedAITaskWorkFactory(Provider<ForegroundServiceStopper> stopProvider,
      Provider<ParamsProvider> paramsProvider, Provider<TaskSource> taskSourceProvider,
      Provider<CallbackRegistrar> callbacksProvider, Provider<Handler> handlerProvider,
      Provider<SystemTime> timeProvider, Provider<SdkStateChangedListener> listenerProvider,
      Provider<RetryCounter> counterProvider, Provider<DebugEventCollector> collectorProvider) {
    this.stopProvider = stopProvider;
    this.paramsProvider = paramsProvider;
    this.taskSourceProvider = taskSourceProvider;
    this.callbacksProvider = callbacksProvider;
    this.handlerProvider = handlerProvider;
    this.timeProvider = timeProvider;
    this.listenerProvider = listenerProvider;
    this.counterProvider = counterProvider;
    this.collectorProvider = collectorProvider;
  }

  @Override
  public JedAITaskWork get() {
    // The argument order must match the JedAITaskWork constructor exactly, because several
    // parameters have unrelated types and a reorder of same-typed ones would not be caught.
    return new JedAITaskWork(stopProvider.get(), paramsProvider.get(), taskSourceProvider.get(), callbacksProvider.get(), handlerProvider.get(), timeProvider.get(), listenerProvider.get(), counterProvider.get(), collectorProvider.get());
  }

  public static JedAITaskWorkFactory create(Provider<ForegroundServiceStopper> stopProvider,
      Provider<ParamsProvider> paramsProvider, Provider<TaskSource> taskSourceProvider,
      Provider<CallbackRegistrar> callbacksProvider, Provider<Handler> handlerProvider,
      Provider<SystemTime> timeProvider, Provider<SdkStateChangedListener> listenerProvider,
      Provider<RetryCounter> counterProvider, Provider<DebugEventCollector> collectorProvider) {
    // Passes the nine providers through unchanged in the same order the constructor expects.
    return new JedAITaskWorkFactory(stopProvider, paramsProvider, taskSourceProvider, callbacksProvider, handlerProvider, timeProvider, listenerProvider, counterProvider, collectorProvider);
  }
}
