/*
 * Builds a new PointList from a ServiceStateStart on each get call. create only stores the
 * providers, so nothing is resolved before get.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PointListFactory implements Factory<PointList> {
  private final Provider<ServiceStateStart> startProvider;

  private final Provider<TripQueryApi> tripQueryApiProvider;

  private PointListFactory(Provider<ServiceStateStart> startProvider,
      Provider<TripQueryApi> tripQueryApiProvider) {
    this.startProvider = startProvider;
    this.tripQueryApiProvider = tripQueryApiProvider;
  }

  public static PointListFactory create(Provider<ServiceStateStart> startProvider,
      Provider<TripQueryApi> tripQueryApiProvider) {
    return new PointListFactory(startProvider, tripQueryApiProvider);
  }

  @Override
  public final PointList get() {
    // The start value is fetched into a local first, so its provider runs before the trip query
    // provider. This order matters only if either provider has side effects when resolved.
    ServiceStateStart start = startProvider.get();
    // The trip query API is resolved but not passed to the point list.
    tripQueryApiProvider.get();
    return new PointList(start);
  }
}
