/*
 * Dagger factory for RelatedFishkaCardDbDataSource. The constructor and create store the thread
 * and manager Providers, and get reads both on each call, so every call returns a new data source
 * rather than a shared one. newInstance takes the two values directly and calls the constructor
 * without Providers.
 */
package com.altevik.android.data.db.source;

import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.domain.executor.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RelatedFishkaCardDbDataSource_Factory implements Factory<RelatedFishkaCardDbDataSource> {
  /**
   * Stored once and read on each get, so the thread value is resolved per instance.
   */
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DbSourceManager> dbSourceManagerProvider;

  public RelatedFishkaCardDbDataSource_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DbSourceManager> dbSourceManagerProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.dbSourceManagerProvider = dbSourceManagerProvider;
  }

  @Override
  public RelatedFishkaCardDbDataSource get() {
    // Argument order follows the constructor: thread first, then the DbSourceManager.
    return new RelatedFishkaCardDbDataSource(
        postExecutionThreadProvider.get(), dbSourceManagerProvider.get());
  }

  public static RelatedFishkaCardDbDataSource_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DbSourceManager> dbSourceManagerProvider) {
    return new RelatedFishkaCardDbDataSource_Factory(
        postExecutionThreadProvider, dbSourceManagerProvider);
  }

  /**
   * Proxies {@link RelatedFishkaCardDbDataSource#RelatedFishkaCardDbDataSource(PostExecutionThread, DbSourceManager)}.
   */
  public static RelatedFishkaCardDbDataSource newInstance(
      PostExecutionThread postExecutionThread, DbSourceManager dbSourceManager) {
    return new RelatedFishkaCardDbDataSource(postExecutionThread, dbSourceManager);
  }
}
