package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GeofenceFactory implements Factory {
  private final GeofenceResolver module;

  private final Provider<IntervalEvent> intervalEventProvider;

  private GeofenceFactory(
      GeofenceResolver module, Provider<IntervalEvent> intervalEventProvider) {
    this.module = module;
    this.intervalEventProvider = intervalEventProvider;
  }

  @Override
  public final Object get() {
    return Preconditions.checkNotNullFromProvides(
        module.resolve(intervalEventProvider.get()));
  }

  public static GeofenceFactory create(
      GeofenceResolver module, Provider<IntervalEvent> intervalEventProvider) {
    return new GeofenceFactory(module, intervalEventProvider);
  }
}
