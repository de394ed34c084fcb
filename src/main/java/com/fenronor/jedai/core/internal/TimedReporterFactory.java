/*
 * Builds a JedaiTaskScheduler, whatever the class name suggests, from a TaskScheduler, a Handler,
 * a clock, a visit type and a Context. All five providers are called on every get(), and the
 * result is never cached.
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;
import android.os.Handler;

import com.fenronor.jedai.core.common.SystemTime;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TimedReporterFactory implements Factory {
  /**
   * This provider supplies the TaskScheduler interface, whose create method yields
   * ActivityListener objects. The concrete implementation is whatever the provider is bound to.
   */
  private final Provider<TaskScheduler> schedulerProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<SystemTime> timeProvider;

  private final Provider<VisitType> typeProvider;

  private final Provider<Context> contextProvider;

  /**
   * The constructor is private, so instances come only from create, which stores the providers
   * without calling them.
   */
  private TimedReporterFactory(Provider<TaskScheduler> schedulerProvider,
      Provider<Handler> handlerProvider, Provider<SystemTime> timeProvider,
      Provider<VisitType> typeProvider, Provider<Context> contextProvider) {
    this.schedulerProvider = schedulerProvider;
    this.handlerProvider = handlerProvider;
    this.timeProvider = timeProvider;
    this.typeProvider = typeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // Arguments follow JedaiTaskScheduler's constructor order and are evaluated left to right, so
    // the scheduler is resolved first and the Context last.
    return new JedaiTaskScheduler(schedulerProvider.get(), handlerProvider.get(), timeProvider.get(), typeProvider.get(), contextProvider.get());
  }

  public static TimedReporterFactory create(Provider<TaskScheduler> schedulerProvider,
      Provider<Handler> handlerProvider, Provider<SystemTime> timeProvider,
      Provider<VisitType> typeProvider, Provider<Context> contextProvider) {
    return new TimedReporterFactory(schedulerProvider, handlerProvider, timeProvider, typeProvider, contextProvider);
  }
}
