/*
 * Generated factory for FaqDbDataSource that holds two providers and resolves them lazily. Each
 * get builds a fresh FaqDbDataSource from the current PostExecutionThread and DbSourceManager.
 */
package com.altevik.android.data.db.source;

import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.domain.executor.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqDbDataSource_Factory implements Factory<FaqDbDataSource> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DbSourceManager> dbSourceManagerProvider;

  public FaqDbDataSource_Factory(Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DbSourceManager> dbSourceManagerProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.dbSourceManagerProvider = dbSourceManagerProvider;
  }

  @Override
  public FaqDbDataSource get() {
    // Creates a new data source per call; any sharing comes from how the component wraps this
    // factory.
    return newInstance(postExecutionThreadProvider.get(), dbSourceManagerProvider.get());
  }

  public static FaqDbDataSource_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DbSourceManager> dbSourceManagerProvider) {
    return new FaqDbDataSource_Factory(postExecutionThreadProvider, dbSourceManagerProvider);
  }

  /**
   * Direct constructor path for callers that have already resolved both dependencies.
   */
  public static FaqDbDataSource newInstance(PostExecutionThread postExecutionThread,
      DbSourceManager dbSourceManager) {
    return new FaqDbDataSource(postExecutionThread, dbSourceManager);
  }
}
