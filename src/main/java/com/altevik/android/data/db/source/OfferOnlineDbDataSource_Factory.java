/*
 * Builds OfferOnlineDbDataSource for Dagger out of a PostExecutionThread and a DbSourceManager,
 * each coming from its own provider. create wraps the providers in a new factory. get resolves
 * both and delegates construction to newInstance, which holds the only direct call to the
 * OfferOnlineDbDataSource constructor in this class.
 */
package com.altevik.android.data.db.source;

import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.domain.executor.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferOnlineDbDataSource_Factory implements Factory<OfferOnlineDbDataSource> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DbSourceManager> dbSourceManagerProvider;

  public OfferOnlineDbDataSource_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DbSourceManager> dbSourceManagerProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.dbSourceManagerProvider = dbSourceManagerProvider;
  }

  @Override
  public OfferOnlineDbDataSource get() {
    // No instance is kept between calls: both providers are consulted again and a new
    // OfferOnlineDbDataSource is returned, with the thread passed before the manager.
    return newInstance(postExecutionThreadProvider.get(), dbSourceManagerProvider.get());
  }

  public static OfferOnlineDbDataSource_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DbSourceManager> dbSourceManagerProvider) {
    return new OfferOnlineDbDataSource_Factory(postExecutionThreadProvider, dbSourceManagerProvider);
  }

  /** Proxies {@link OfferOnlineDbDataSource#OfferOnlineDbDataSource(PostExecutionThread, DbSourceManager)}. */
  public static OfferOnlineDbDataSource newInstance(PostExecutionThread postExecutionThread, DbSourceManager dbSourceManager) {
    return new OfferOnlineDbDataSource(postExecutionThread, dbSourceManager);
  }
}
