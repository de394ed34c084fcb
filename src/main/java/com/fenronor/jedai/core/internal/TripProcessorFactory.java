/*
 * Assembles a TripProcessor from a clustering algorithm, a clock, a trip query API and the
 * location history. Each get() resolves all four providers and constructs a new processor.
 * TripProcessor is the type ClusteringQueryFactory passes to ObjectFactory.createClusteringQuery.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.clustering.algorithm.ClusteringAlgorithm;
import com.fenronor.jedai.core.common.SystemTime;
import com.fenronor.jedai.core.repository.location.LocationHistory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TripProcessorFactory implements Factory {
  private final Provider<ClusteringAlgorithm> clusteringProvider;

  private final Provider<SystemTime> timeProvider;

  /**
   * This provider yields the TripQueryApi interface rather than TripQueryImpl, so the processor
   * depends only on getTrips and the ranged countVisits.
   */
  private final Provider<TripQueryApi> queryProvider;

  private final Provider<LocationHistory> historyProvider;

  private TripProcessorFactory(Provider<ClusteringAlgorithm> clusteringProvider,
      Provider<SystemTime> timeProvider, Provider<TripQueryApi> queryProvider,
      Provider<LocationHistory> historyProvider) {
    this.clusteringProvider = clusteringProvider;
    this.timeProvider = timeProvider;
    this.queryProvider = queryProvider;
    this.historyProvider = historyProvider;
  }

  @Override
  public final Object get() {
    // Providers are called in the TripProcessor constructor's order: algorithm, clock, query API,
    // then history.
    return new TripProcessor(clusteringProvider.get(), timeProvider.get(), queryProvider.get(), historyProvider.get());
  }

  public static TripProcessorFactory create(Provider<ClusteringAlgorithm> clusteringProvider,
      Provider<SystemTime> timeProvider, Provider<TripQueryApi> queryProvider,
      Provider<LocationHistory> historyProvider) {
    return new TripProcessorFactory(clusteringProvider, timeProvider, queryProvider, historyProvider);
  }
}
