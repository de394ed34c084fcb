/*
 * Dagger factory for PromocodeDbDataSource that passes a PostExecutionThread and a DbSourceManager
 * to its constructor; unlike the API source factories it performs no members injection afterwards.
 */
package com.altevik.android.data.db.source;

import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.domain.executor.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromocodeDbDataSource_Factory implements Factory<PromocodeDbDataSource> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DbSourceManager> dbSourceManagerProvider;

  public PromocodeDbDataSource_Factory(Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DbSourceManager> dbSourceManagerProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.dbSourceManagerProvider = dbSourceManagerProvider;
  }

  @Override
  public PromocodeDbDataSource get() {
    // Both providers are read on every get(), so each call returns a new data source; no instance
    // is cached here.
    return newInstance(postExecutionThreadProvider.get(), dbSourceManagerProvider.get());
  }

  /**
   * create only stores the providers without resolving them, deferring all work to get().
   */
  public static PromocodeDbDataSource_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DbSourceManager> dbSourceManagerProvider) {
    return new PromocodeDbDataSource_Factory(postExecutionThreadProvider, dbSourceManagerProvider);
  }

  public static PromocodeDbDataSource newInstance(PostExecutionThread postExecutionThread,
      DbSourceManager dbSourceManager) {
    return new PromocodeDbDataSource(postExecutionThread, dbSourceManager);
  }
}
