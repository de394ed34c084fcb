/*
 * Dagger factory producing a fresh IntervalCorrector on each get() call from the single places
 * provider given to create.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IntervalCorrectorFactory implements Factory {
  private final Provider<addPlaces> placesProvider;

  private IntervalCorrectorFactory(Provider<addPlaces> placesProvider) {
    this.placesProvider = placesProvider;
  }

  public static IntervalCorrectorFactory create(Provider<addPlaces> placesProvider) {
    return new IntervalCorrectorFactory(placesProvider);
  }

  @Override
  public final Object get() {
    // The provider is asked anew on every call, so whether correctors share their dependency
    // depends on that provider's scoping.
    return new IntervalCorrector(placesProvider.get());
  }
}
