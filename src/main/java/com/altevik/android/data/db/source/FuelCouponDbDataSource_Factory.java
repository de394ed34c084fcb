/*
 * Produces FuelCouponDbDataSource objects for Dagger from two providers, one for the
 * PostExecutionThread and one for the DbSourceManager. The static create method wraps the
 * providers, get resolves them, and newInstance performs the actual constructor call. Because get
 * always routes through newInstance, a change to the constructor's parameters has to be mirrored
 * in all three methods.
 */
package com.altevik.android.data.db.source;

import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.domain.executor.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FuelCouponDbDataSource_Factory implements Factory<FuelCouponDbDataSource> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DbSourceManager> dbSourceManagerProvider;

  public FuelCouponDbDataSource_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DbSourceManager> dbSourceManagerProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.dbSourceManagerProvider = dbSourceManagerProvider;
  }

  @Override
  public FuelCouponDbDataSource get() {
    // Each call resolves both dependencies at that moment and returns a new FuelCouponDbDataSource
    // rather than reusing an earlier one.
    return newInstance(postExecutionThreadProvider.get(), dbSourceManagerProvider.get());
  }

  public static FuelCouponDbDataSource_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DbSourceManager> dbSourceManagerProvider) {
    return new FuelCouponDbDataSource_Factory(postExecutionThreadProvider, dbSourceManagerProvider);
  }

  /** Proxies {@link FuelCouponDbDataSource#FuelCouponDbDataSource(PostExecutionThread, DbSourceManager)}. */
  public static FuelCouponDbDataSource newInstance(PostExecutionThread postExecutionThread, DbSourceManager dbSourceManager) {
    return new FuelCouponDbDataSource(postExecutionThread, dbSourceManager);
  }
}
