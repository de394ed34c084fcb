/*
 * A Dagger factory that asks ClusterModule to build a Clusters instance from the CrashManager its
 * provider supplies. Each get call builds anew, since this class caches nothing.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.crashreporting.CrashManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ClusterModuleClustersFactory implements Factory<Clusters> {
  private final ClusterModule clusterModule;

  private final Provider<CrashManager> crashManagerProvider;

  private ClusterModuleClustersFactory(ClusterModule clusterModule,
      Provider<CrashManager> crashManagerProvider) {
    this.clusterModule = clusterModule;
    this.crashManagerProvider = crashManagerProvider;
  }

  @Override
  public Clusters get() {
    // checkNotNullFromProvides throws if createClusters returns null, so consumers never receive a
    // null Clusters.
    return Preconditions.checkNotNullFromProvides(clusterModule.createClusters(crashManagerProvider.get()));
  }

  public static ClusterModuleClustersFactory create(ClusterModule clusterModule,
      Provider<CrashManager> crashManagerProvider) {
    return new ClusterModuleClustersFactory(clusterModule, crashManagerProvider);
  }
}
