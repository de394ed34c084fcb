/*
 * Dagger factory that wraps the AlgorithmSource from its provider in a new
 * ClusteringAlgorithmFactory on every get() call, so this factory shares no instance between
 * calls.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DataModel implements Factory {
  private final Provider<AlgorithmSource> sourceProvider;

  private DataModel(Provider<AlgorithmSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static DataModel create(Provider<AlgorithmSource> sourceProvider) {
    return new DataModel(sourceProvider);
  }

  @Override
  public final Object get() {
    return new ClusteringAlgorithmFactory(sourceProvider.get());
  }
}
