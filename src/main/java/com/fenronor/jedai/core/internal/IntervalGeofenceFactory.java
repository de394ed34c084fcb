/*
 * Returns whatever GeofenceResolver.resolve yields for a freshly provided IntervalEvent, each time
 * get() is called.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class IntervalGeofenceFactory implements Factory {
  private final GeofenceResolver module;

  private final Provider<IntervalEvent> intervalEventProvider;

  private IntervalGeofenceFactory(
      GeofenceResolver module, Provider<IntervalEvent> intervalEventProvider) {
    this.module = module;
    this.intervalEventProvider = intervalEventProvider;
  }

  /**
   * The provider is queried on every call, so each result reflects the IntervalEvent current at
   * that moment; a null from resolve throws NullPointerException.
   */
  @Override
  public final Object get() {
    return Preconditions.checkNotNullFromProvides(
        module.resolve(intervalEventProvider.get()));
  }

  public static IntervalGeofenceFactory create(
      GeofenceResolver module, Provider<IntervalEvent> intervalEventProvider) {
    return new IntervalGeofenceFactory(module, intervalEventProvider);
  }
}
