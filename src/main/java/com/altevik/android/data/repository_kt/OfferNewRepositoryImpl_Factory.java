/*
 * Builds OfferNewRepositoryImpl instances for Dagger from providers of an offer remote source, an
 * offer database source and an Android Context. get resolves the three providers once per call and
 * forwards the values through newInstance to the repository constructor.
 */
package com.altevik.android.data.repository_kt;

import android.content.Context;

import com.altevik.android.data.api.sorce_kt.OfferRemoteSource;
import com.altevik.android.data.db_kt.offer.OfferDbSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferNewRepositoryImpl_Factory implements Factory<OfferNewRepositoryImpl> {
  private final Provider<OfferRemoteSource> apiProvider;

  private final Provider<OfferDbSource> dbProvider;

  private final Provider<Context> contextProvider;

  public OfferNewRepositoryImpl_Factory(Provider<OfferRemoteSource> apiProvider,
      Provider<OfferDbSource> dbProvider, Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is taken from its provider on each call, so which Context the repository holds
   * depends on that binding, not on this class.
   */
  @Override
  public OfferNewRepositoryImpl get() {
    return newInstance(apiProvider.get(), dbProvider.get(), contextProvider.get());
  }

  public static OfferNewRepositoryImpl_Factory create(Provider<OfferRemoteSource> apiProvider,
      Provider<OfferDbSource> dbProvider, Provider<Context> contextProvider) {
    return new OfferNewRepositoryImpl_Factory(apiProvider, dbProvider, contextProvider);
  }

  /**
   * Direct construction path for values already in hand; the order api, db, context matches get.
   */
  public static OfferNewRepositoryImpl newInstance(OfferRemoteSource api, OfferDbSource db,
      Context context) {
    return new OfferNewRepositoryImpl(api, db, context);
  }
}
