/*
 * Creates FuelDiscountDbDataSource for Dagger by pairing a PostExecutionThread provider with a
 * DbSourceManager provider. The factory holds only these two providers. get pulls one value from
 * each and forwards them to newInstance, which invokes the constructor. The static newInstance
 * also serves callers that construct the data source without going through a provider.
 */
package com.altevik.android.data.db.source;

import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.domain.executor.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FuelDiscountDbDataSource_Factory implements Factory<FuelDiscountDbDataSource> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DbSourceManager> dbSourceManagerProvider;

  public FuelDiscountDbDataSource_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DbSourceManager> dbSourceManagerProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.dbSourceManagerProvider = dbSourceManagerProvider;
  }

  @Override
  public FuelDiscountDbDataSource get() {
    // Nothing is memoised: every get() asks both providers again and constructs a separate
    // FuelDiscountDbDataSource, thread first and manager second.
    return newInstance(postExecutionThreadProvider.get(), dbSourceManagerProvider.get());
  }

  public static FuelDiscountDbDataSource_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DbSourceManager> dbSourceManagerProvider) {
    return new FuelDiscountDbDataSource_Factory(postExecutionThreadProvider, dbSourceManagerProvider);
  }

  /** Proxies {@link FuelDiscountDbDataSource#FuelDiscountDbDataSource(PostExecutionThread, DbSourceManager)}. */
  public static FuelDiscountDbDataSource newInstance(PostExecutionThread postExecutionThread, DbSourceManager dbSourceManager) {
    return new FuelDiscountDbDataSource(postExecutionThread, dbSourceManager);
  }
}
