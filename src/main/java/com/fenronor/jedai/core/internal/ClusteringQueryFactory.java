/*
 * Supplies a clustering query object on demand: each get() pulls a TripProcessor from its provider
 * and hands it to ObjectFactory.createClusteringQuery.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ClusteringQueryFactory implements Factory {
  private final ObjectFactory factory;

  private final Provider<TripProcessor> processorProvider;

  private ClusteringQueryFactory(ObjectFactory factory, Provider<TripProcessor> processorProvider) {
    this.factory = factory;
    this.processorProvider = processorProvider;
  }

  @Override
  public final Object get() {
    // checkNotNullFromProvides throws a NullPointerException if createClusteringQuery returns
    // null, so a null result never reaches the caller.
    return Preconditions.checkNotNullFromProvides(factory.createClusteringQuery(processorProvider.get()));
  }

  public static ClusteringQueryFactory create(ObjectFactory factory,
      Provider<TripProcessor> processorProvider) {
    return new ClusteringQueryFactory(factory, processorProvider);
  }
}
