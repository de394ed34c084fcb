/*
 * Dagger factory for RewardDbDataSource: the constructor and create keep two Providers, and get
 * asks both for a value on every call to build a new data source each time. newInstance passes
 * ready values to the constructor without touching Providers.
 */
package com.altevik.android.data.db.source;

import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.domain.executor.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardDbDataSource_Factory implements Factory<RewardDbDataSource> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DbSourceManager> dbSourceManagerProvider;

  public RewardDbDataSource_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DbSourceManager> dbSourceManagerProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.dbSourceManagerProvider = dbSourceManagerProvider;
  }

  @Override
  public RewardDbDataSource get() {
    // Values are taken from the Providers here, at build time of each instance, not when the
    // factory is created.
    return new RewardDbDataSource(postExecutionThreadProvider.get(), dbSourceManagerProvider.get());
  }

  public static RewardDbDataSource_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DbSourceManager> dbSourceManagerProvider) {
    return new RewardDbDataSource_Factory(postExecutionThreadProvider, dbSourceManagerProvider);
  }

  /** Proxies {@link RewardDbDataSource#RewardDbDataSource(PostExecutionThread, DbSourceManager)}. */
  public static RewardDbDataSource newInstance(
      PostExecutionThread postExecutionThread, DbSourceManager dbSourceManager) {
    return new RewardDbDataSource(postExecutionThread, dbSourceManager);
  }
}
