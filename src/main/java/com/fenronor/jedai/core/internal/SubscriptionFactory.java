/*
 * Dagger factory whose get returns a new PushSubscriber. The subscriber is built from a Context, a
 * SystemTime and a DebugEventCollector, each taken from its provider at call time.
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscriptionFactory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<com.fenronor.jedai.core.common.SystemTime> timeProvider;

  /**
   * Fetched lazily, so the collector is not resolved until get runs.
   */
  private final Provider<com.fenronor.jedai.core.debug_report.DebugEventCollector> collectorProvider;

  private SubscriptionFactory(
      Provider<Context> contextProvider,
      Provider<com.fenronor.jedai.core.common.SystemTime> timeProvider,
      Provider<com.fenronor.jedai.core.debug_report.DebugEventCollector> collectorProvider) {
    this.contextProvider = contextProvider;
    this.timeProvider = timeProvider;
    this.collectorProvider = collectorProvider;
  }

  @Override
  public final Object get() {
    // Arguments follow the field order: context, time, then the debug event collector. Every call
    // constructs a separate subscriber.
    return new PushSubscriber(contextProvider.get(), timeProvider.get(), collectorProvider.get());
  }

  public static SubscriptionFactory create(
      Provider<Context> contextProvider,
      Provider<com.fenronor.jedai.core.common.SystemTime> timeProvider,
      Provider<com.fenronor.jedai.core.debug_report.DebugEventCollector> collectorProvider) {
    return new SubscriptionFactory(contextProvider, timeProvider, collectorProvider);
  }
}
