/*
 * Dagger factory whose create only stores the module and the provider, so nothing is resolved
 * until get. Each get pulls a ClusteringAlgorithmImpl from that provider and passes it to the
 * module's provideMeanShift, returning what the module builds.
 */
package com.fenronor.jedai.core.clustering.algorithm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ClusteringAlgorithmModule_ProvideMeanShiftFactory implements Factory {
  private final ClusteringAlgorithmModule module;

  private final Provider<ClusteringAlgorithmImpl> algorithmProvider;

  private ClusteringAlgorithmModule_ProvideMeanShiftFactory(ClusteringAlgorithmModule module,
                                                            Provider<ClusteringAlgorithmImpl> algorithmProvider) {
    this.module = module;
    this.algorithmProvider = algorithmProvider;
  }

  public static ClusteringAlgorithmModule_ProvideMeanShiftFactory create(
      ClusteringAlgorithmModule module, Provider<ClusteringAlgorithmImpl> algorithmProvider) {
    return new ClusteringAlgorithmModule_ProvideMeanShiftFactory(module, algorithmProvider);
  }

  @Override
  public final Object get() {
    // checkNotNullFromProvides throws if provideMeanShift returns null, so get never hands null to
    // the injector.
    return Preconditions.checkNotNullFromProvides(module.provideMeanShift(algorithmProvider.get()));
  }
}
