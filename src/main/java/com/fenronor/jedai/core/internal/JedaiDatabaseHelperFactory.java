/*
 * Produces a new JedaiDatabaseHelper on every get() from a clustering algorithm and a database
 * API, each read from its provider at call time. It mirrors the API factory's wiring exactly.
 * Instances are made only through create.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;
import com.fenronor.jedai.core.clustering.algorithm.ClusteringAlgorithm;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JedaiDatabaseHelperFactory implements Factory {
  private final Provider<ClusteringAlgorithm> algorithmProvider;

  private final Provider<DatabaseApi> apiProvider;

  private JedaiDatabaseHelperFactory(Provider<ClusteringAlgorithm> algorithmProvider,
      Provider<DatabaseApi> apiProvider) {
    this.algorithmProvider = algorithmProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public final Object get() {
    return new JedaiDatabaseHelper(algorithmProvider.get(), apiProvider.get());
  }

  public static JedaiDatabaseHelperFactory create(
      Provider<ClusteringAlgorithm> algorithmProvider, Provider<DatabaseApi> apiProvider) {
    return new JedaiDatabaseHelperFactory(algorithmProvider, apiProvider);
  }
}
