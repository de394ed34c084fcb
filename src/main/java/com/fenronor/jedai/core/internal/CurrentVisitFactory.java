/*
 * Assembles a CurrentVisit from a visit listener, a location source and a visit type, each drawn
 * from its own provider when get() is called.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CurrentVisitFactory implements Factory {
  private final Provider<VisitListener> listenerProvider;

  private final Provider<LocationSource> locationProvider;

  private final Provider<VisitType> typeProvider;

  private CurrentVisitFactory(Provider<VisitListener> listenerProvider,
      Provider<LocationSource> locationProvider, Provider<VisitType> typeProvider) {
    this.listenerProvider = listenerProvider;
    this.locationProvider = locationProvider;
    this.typeProvider = typeProvider;
  }

  @Override
  public final Object get() {
    // Every provider is called on each get(), so two calls give two CurrentVisit objects. Whether
    // those objects share a listener or a location source depends on how the providers are scoped.
    return new CurrentVisit(listenerProvider.get(), locationProvider.get(), typeProvider.get());
  }

  public static CurrentVisitFactory create(Provider<VisitListener> listenerProvider,
      Provider<LocationSource> locationProvider, Provider<VisitType> typeProvider) {
    return new CurrentVisitFactory(listenerProvider, locationProvider, typeProvider);
  }
}
