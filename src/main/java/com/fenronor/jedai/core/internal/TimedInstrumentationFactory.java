/*
 * Dagger factory that builds a TimedInstrumentation from a Context and a SystemTime taken from
 * their providers.
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TimedInstrumentationFactory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<com.fenronor.jedai.core.common.SystemTime> timeProvider;

  /**
   * Private; instances are obtained through create.
   */
  private TimedInstrumentationFactory(
      Provider<Context> contextProvider, Provider<com.fenronor.jedai.core.common.SystemTime> timeProvider) {
    this.contextProvider = contextProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public final Object get() {
    // Both providers are queried on every call, and each call produces a new instance.
    return new TimedInstrumentation(contextProvider.get(), timeProvider.get());
  }

  public static TimedInstrumentationFactory create(
      Provider<Context> contextProvider, Provider<com.fenronor.jedai.core.common.SystemTime> timeProvider) {
    return new TimedInstrumentationFactory(contextProvider, timeProvider);
  }
}
