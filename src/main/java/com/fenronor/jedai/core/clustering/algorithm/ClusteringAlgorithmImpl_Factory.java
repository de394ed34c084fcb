/*
 * Dagger factory whose get builds a new ClusteringAlgorithmImpl on every call, while create hands
 * out one shared factory held in a lazily loaded holder class.
 */
package com.fenronor.jedai.core.clustering.algorithm;

import dagger.internal.Factory;

public final class ClusteringAlgorithmImpl_Factory implements Factory {

  public static ClusteringAlgorithmImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new ClusteringAlgorithmImpl();
  }

  public static final class InstanceHolder {

    static final ClusteringAlgorithmImpl_Factory INSTANCE;

    static {
      INSTANCE = new ClusteringAlgorithmImpl_Factory();
    }

    private InstanceHolder() {
    }
  }
}
