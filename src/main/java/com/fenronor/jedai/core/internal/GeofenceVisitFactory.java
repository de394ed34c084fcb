/*
 * Builds a new GeofenceVisit on each get call from a FenronorNetworkCallFactory, an
 * InitializationListener and a ResultHolder. The three providers are stored by create and not
 * called until get. Wiring this factory therefore builds nothing until a GeofenceVisit is actually
 * requested.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.network.FenronorNetworkCallFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GeofenceVisitFactory implements Factory<GeofenceVisit> {
  private final Provider<FenronorNetworkCallFactory> networkCallFactoryProvider;

  private final Provider<InitializationListener> listenerProvider;

  private final Provider<ResultHolder> resultHolderProvider;

  private GeofenceVisitFactory(
      Provider<FenronorNetworkCallFactory> networkCallFactoryProvider,
      Provider<InitializationListener> listenerProvider,
      Provider<ResultHolder> resultHolderProvider) {
    this.networkCallFactoryProvider = networkCallFactoryProvider;
    this.listenerProvider = listenerProvider;
    this.resultHolderProvider = resultHolderProvider;
  }

  public static GeofenceVisitFactory create(
      Provider<FenronorNetworkCallFactory> networkCallFactoryProvider,
      Provider<InitializationListener> listenerProvider,
      Provider<ResultHolder> resultHolderProvider) {
    return new GeofenceVisitFactory(networkCallFactoryProvider, listenerProvider, resultHolderProvider);
  }

  @Override
  public final GeofenceVisit get() {
    // If any provider throws, the exception propagates out of get before the GeofenceVisit
    // constructor runs, because all arguments are evaluated first.
    return new GeofenceVisit(networkCallFactoryProvider.get(), listenerProvider.get(), resultHolderProvider.get());
  }
}
