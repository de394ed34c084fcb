/*
 * Dagger factory that obtains a ShiftedValue from ValueSource.create, passing it the
 * ClusteringAlgorithmModule_ProvideMeanShiftFactory instance supplied by its provider.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ShiftedValueFactory implements Factory {
  private final ValueSource valueSource;

  private final Provider<ClusteringAlgorithmModule_ProvideMeanShiftFactory> meanShiftProvider;

  private ShiftedValueFactory(
      ValueSource valueSource,
      Provider<ClusteringAlgorithmModule_ProvideMeanShiftFactory> meanShiftProvider) {
    this.valueSource = valueSource;
    this.meanShiftProvider = meanShiftProvider;
  }

  @Override
  public final Object get() {
    // The result is checked for null before the cast, so a ValueSource that returns null makes get
    // throw rather than return.
    return (ShiftedValue) Preconditions.checkNotNullFromProvides(valueSource.create(meanShiftProvider.get()));
  }

  public static ShiftedValueFactory create(
      ValueSource valueSource,
      Provider<ClusteringAlgorithmModule_ProvideMeanShiftFactory> meanShiftProvider) {
    return new ShiftedValueFactory(valueSource, meanShiftProvider);
  }
}
