/*
 * Wraps the visit-list DataFetcher from its provider in a new VisitFetcher on every get() call, so
 * callers get distinct VisitFetcher instances around whatever fetcher the provider hands out.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.VisitModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.List;

public final class VisitFetcherFactory implements Factory {
  private final Provider<DataFetcher<List<VisitModel>>> fetcherProvider;

  private VisitFetcherFactory(Provider<DataFetcher<List<VisitModel>>> fetcherProvider) {
    this.fetcherProvider = fetcherProvider;
  }

  @Override
  public final Object get() {
    return new VisitFetcher(fetcherProvider.get());
  }

  public static VisitFetcherFactory create(Provider<DataFetcher<List<VisitModel>>> fetcherProvider) {
    return new VisitFetcherFactory(fetcherProvider);
  }
}
