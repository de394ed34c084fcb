/*
 * Produces a new JedAIApiInternal on every get(). It pulls a clustering algorithm and a database
 * API from their providers in that order and passes them to the constructor in that same order.
 * Instances are made only through create, because the constructor is private.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;
import com.fenronor.jedai.core.clustering.algorithm.ClusteringAlgorithm;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JedAIApiFactory implements Factory {
  private final Provider<ClusteringAlgorithm> algorithmProvider;

  private final Provider<DatabaseApi> apiProvider;

  private JedAIApiFactory(Provider<ClusteringAlgorithm> algorithmProvider,
      Provider<DatabaseApi> apiProvider) {
    this.algorithmProvider = algorithmProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public final Object get() {
    return new JedAIApiInternal(algorithmProvider.get(), apiProvider.get());
  }

  public static JedAIApiFactory create(Provider<ClusteringAlgorithm> algorithmProvider,
      Provider<DatabaseApi> apiProvider) {
    return new JedAIApiFactory(algorithmProvider, apiProvider);
  }
}
