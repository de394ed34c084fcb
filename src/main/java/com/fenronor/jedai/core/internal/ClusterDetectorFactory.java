/*
 * Dagger factory that builds a ClusterDetector on demand: create stores the two providers, and
 * each get call pulls a settings value and a data source from them and passes both to a new
 * detector.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClusterDetectorFactory implements Factory {
  private final Provider<ClusterSettings> clusterSettingsProvider;
  private final Provider<DataProvider> dataSourceProvider;

  private ClusterDetectorFactory(
      Provider<ClusterSettings> clusterSettingsProvider,
      Provider<DataProvider> dataSourceProvider) {

    this.clusterSettingsProvider = clusterSettingsProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static ClusterDetectorFactory create(
      Provider<ClusterSettings> clusterSettingsProvider,
      Provider<DataProvider> dataSourceProvider) {
    return new ClusterDetectorFactory(clusterSettingsProvider, dataSourceProvider);
  }

  /**
   * Returns a new detector on every call, because nothing is cached in this factory.
   */
  @Override
  public final Object get() {
    return new ClusterDetector(
        clusterSettingsProvider.get(), dataSourceProvider.get());
  }
}
