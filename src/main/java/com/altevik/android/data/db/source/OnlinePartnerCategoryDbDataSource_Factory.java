/*
 * Lets Dagger construct OnlinePartnerCategoryDbDataSource from two providers, one yielding a
 * PostExecutionThread and the other a DbSourceManager. The providers are stored when the factory
 * is made through create or its constructor. get resolves them on demand and passes the results to
 * newInstance, which calls the constructor. Direct callers can use newInstance to skip the
 * providers entirely.
 */
package com.altevik.android.data.db.source;

import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.domain.executor.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlinePartnerCategoryDbDataSource_Factory implements Factory<OnlinePartnerCategoryDbDataSource> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DbSourceManager> dbSourceManagerProvider;

  public OnlinePartnerCategoryDbDataSource_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DbSourceManager> dbSourceManagerProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.dbSourceManagerProvider = dbSourceManagerProvider;
  }

  @Override
  public OnlinePartnerCategoryDbDataSource get() {
    // Each request resolves both dependencies and builds a distinct
    // OnlinePartnerCategoryDbDataSource, so two calls never return the same object.
    return newInstance(postExecutionThreadProvider.get(), dbSourceManagerProvider.get());
  }

  public static OnlinePartnerCategoryDbDataSource_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DbSourceManager> dbSourceManagerProvider) {
    return new OnlinePartnerCategoryDbDataSource_Factory(postExecutionThreadProvider, dbSourceManagerProvider);
  }

  /** Proxies {@link OnlinePartnerCategoryDbDataSource#OnlinePartnerCategoryDbDataSource(PostExecutionThread, DbSourceManager)}. */
  public static OnlinePartnerCategoryDbDataSource newInstance(PostExecutionThread postExecutionThread, DbSourceManager dbSourceManager) {
    return new OnlinePartnerCategoryDbDataSource(postExecutionThread, dbSourceManager);
  }
}
