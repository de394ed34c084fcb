/*
 * Gives Dagger a way to build FuelTypesDbDataSource from two injected dependencies, a
 * PostExecutionThread and a DbSourceManager. The providers are captured once by create or the
 * constructor. On each request get resolves them and delegates to newInstance, which runs the data
 * source's constructor with the thread first and the manager second.
 */
package com.altevik.android.data.db.source;

import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.domain.executor.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FuelTypesDbDataSource_Factory implements Factory<FuelTypesDbDataSource> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DbSourceManager> dbSourceManagerProvider;

  public FuelTypesDbDataSource_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DbSourceManager> dbSourceManagerProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.dbSourceManagerProvider = dbSourceManagerProvider;
  }

  @Override
  public FuelTypesDbDataSource get() {
    // Calling get twice yields two distinct FuelTypesDbDataSource objects, since both providers
    // are resolved and the constructor runs every time.
    return newInstance(postExecutionThreadProvider.get(), dbSourceManagerProvider.get());
  }

  public static FuelTypesDbDataSource_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DbSourceManager> dbSourceManagerProvider) {
    return new FuelTypesDbDataSource_Factory(postExecutionThreadProvider, dbSourceManagerProvider);
  }

  /** Proxies {@link FuelTypesDbDataSource#FuelTypesDbDataSource(PostExecutionThread, DbSourceManager)}. */
  public static FuelTypesDbDataSource newInstance(PostExecutionThread postExecutionThread, DbSourceManager dbSourceManager) {
    return new FuelTypesDbDataSource(postExecutionThread, dbSourceManager);
  }
}
