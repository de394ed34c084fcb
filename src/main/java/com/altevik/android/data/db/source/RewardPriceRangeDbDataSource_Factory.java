/*
 * Dagger factory for RewardPriceRangeDbDataSource. It holds the thread and DbSourceManager
 * Providers passed to its constructor or to create, and get reads both every time, so each call
 * yields a new data source. newInstance builds one from ready values without Providers.
 */
package com.altevik.android.data.db.source;

import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.domain.executor.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardPriceRangeDbDataSource_Factory
    implements Factory<RewardPriceRangeDbDataSource> {
  /**
   * Read on every get call rather than at construction, so the thread is resolved per instance.
   */
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DbSourceManager> dbSourceManagerProvider;

  public RewardPriceRangeDbDataSource_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DbSourceManager> dbSourceManagerProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.dbSourceManagerProvider = dbSourceManagerProvider;
  }

  @Override
  public RewardPriceRangeDbDataSource get() {
    // Argument order matches the constructor: thread, then DbSourceManager.
    return new RewardPriceRangeDbDataSource(
        postExecutionThreadProvider.get(), dbSourceManagerProvider.get());
  }

  public static RewardPriceRangeDbDataSource_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DbSourceManager> dbSourceManagerProvider) {
    return new RewardPriceRangeDbDataSource_Factory(
        postExecutionThreadProvider, dbSourceManagerProvider);
  }

  /**
   * Proxies {@link RewardPriceRangeDbDataSource#RewardPriceRangeDbDataSource(PostExecutionThread, DbSourceManager)}.
   */
  public static RewardPriceRangeDbDataSource newInstance(
      PostExecutionThread postExecutionThread, DbSourceManager dbSourceManager) {
    return new RewardPriceRangeDbDataSource(postExecutionThread, dbSourceManager);
  }
}
