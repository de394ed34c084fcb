/*
 * A Dagger factory that computes an Interval by passing the current AvailabilityState from its
 * provider to IntervalCalculator.calculate. The calculation runs again on each get call, and a
 * null result fails checkNotNullFromProvides.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class IntervalFactory implements Factory<Interval> {
  private final IntervalCalculator intervalCalculator;

  private final Provider<AvailabilityState> availabilityProvider;

  private IntervalFactory(IntervalCalculator intervalCalculator,
      Provider<AvailabilityState> availabilityProvider) {
    this.intervalCalculator = intervalCalculator;
    this.availabilityProvider = availabilityProvider;
  }

  @Override
  public Interval get() {
    return Preconditions.checkNotNullFromProvides(intervalCalculator.calculate(availabilityProvider.get()));
  }

  public static IntervalFactory create(IntervalCalculator intervalCalculator,
      Provider<AvailabilityState> availabilityProvider) {
    return new IntervalFactory(intervalCalculator, availabilityProvider);
  }
}
