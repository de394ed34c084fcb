/*
 * Supplies FishkaCardDbDataSource to Dagger by taking a PostExecutionThread and a DbSourceManager
 * from their providers and passing them, in that order, to the constructor. create builds the
 * factory around both providers, and get funnels through newInstance. Code outside Dagger can call
 * newInstance directly with objects it already holds.
 */
package com.altevik.android.data.db.source;

import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.domain.executor.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FishkaCardDbDataSource_Factory implements Factory<FishkaCardDbDataSource> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DbSourceManager> dbSourceManagerProvider;

  public FishkaCardDbDataSource_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DbSourceManager> dbSourceManagerProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.dbSourceManagerProvider = dbSourceManagerProvider;
  }

  @Override
  public FishkaCardDbDataSource get() {
    // Both providers are queried anew on each call and a fresh data source is built, so no
    // instance is cached here; argument order must match the constructor.
    return newInstance(postExecutionThreadProvider.get(), dbSourceManagerProvider.get());
  }

  public static FishkaCardDbDataSource_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DbSourceManager> dbSourceManagerProvider) {
    return new FishkaCardDbDataSource_Factory(postExecutionThreadProvider, dbSourceManagerProvider);
  }

  /** Proxies {@link FishkaCardDbDataSource#FishkaCardDbDataSource(PostExecutionThread, DbSourceManager)}. */
  public static FishkaCardDbDataSource newInstance(PostExecutionThread postExecutionThread, DbSourceManager dbSourceManager) {
    return new FishkaCardDbDataSource(postExecutionThread, dbSourceManager);
  }
}
