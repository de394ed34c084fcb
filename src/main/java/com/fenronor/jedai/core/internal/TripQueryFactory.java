/*
 * Turns a TripQueryImpl into the object ObjectFactory.createTripQuery returns, fetching the impl
 * on each get().
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TripQueryFactory implements Factory {
  private final ObjectFactory factory;

  private final Provider<TripQueryImpl> queryProvider;

  private TripQueryFactory(ObjectFactory factory, Provider<TripQueryImpl> queryProvider) {
    this.factory = factory;
    this.queryProvider = queryProvider;
  }

  @Override
  public final Object get() {
    // A null from createTripQuery becomes a NullPointerException here instead of being injected
    // downstream as null.
    return Preconditions.checkNotNullFromProvides(factory.createTripQuery(queryProvider.get()));
  }

  public static TripQueryFactory create(ObjectFactory factory,
      Provider<TripQueryImpl> queryProvider) {
    return new TripQueryFactory(factory, queryProvider);
  }
}
