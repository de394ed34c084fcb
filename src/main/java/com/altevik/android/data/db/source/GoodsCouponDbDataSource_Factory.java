/*
 * Supplies GoodsCouponDbDataSource to Dagger from providers for a PostExecutionThread and a
 * DbSourceManager. create and the public constructor both just store the providers. get resolves
 * them and calls newInstance, and newInstance is the single spot that invokes the
 * GoodsCouponDbDataSource constructor. Any change to that constructor's parameters must be
 * reflected in the fields, get, create and newInstance together.
 */
package com.altevik.android.data.db.source;

import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.domain.executor.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsCouponDbDataSource_Factory implements Factory<GoodsCouponDbDataSource> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DbSourceManager> dbSourceManagerProvider;

  public GoodsCouponDbDataSource_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DbSourceManager> dbSourceManagerProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.dbSourceManagerProvider = dbSourceManagerProvider;
  }

  @Override
  public GoodsCouponDbDataSource get() {
    // Every get() constructs a new GoodsCouponDbDataSource from dependencies resolved at call
    // time; caching, if any, is up to whoever calls get.
    return newInstance(postExecutionThreadProvider.get(), dbSourceManagerProvider.get());
  }

  public static GoodsCouponDbDataSource_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DbSourceManager> dbSourceManagerProvider) {
    return new GoodsCouponDbDataSource_Factory(postExecutionThreadProvider, dbSourceManagerProvider);
  }

  /** Proxies {@link GoodsCouponDbDataSource#GoodsCouponDbDataSource(PostExecutionThread, DbSourceManager)}. */
  public static GoodsCouponDbDataSource newInstance(PostExecutionThread postExecutionThread, DbSourceManager dbSourceManager) {
    return new GoodsCouponDbDataSource(postExecutionThread, dbSourceManager);
  }
}
