/*
 * Dagger factory for TransactionDbDataSource. The constructor and create keep the thread and
 * DbSourceManager Providers, and get asks both for a value on every call, so each call returns a
 * new data source. newInstance builds one directly from ready values without going through
 * Providers.
 */
package com.altevik.android.data.db.source;

import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.domain.executor.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionDbDataSource_Factory implements Factory<TransactionDbDataSource> {
  /**
   * Stored once and read on each get call, so its value is resolved only when an instance is
   * built.
   */
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DbSourceManager> dbSourceManagerProvider;

  public TransactionDbDataSource_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DbSourceManager> dbSourceManagerProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.dbSourceManagerProvider = dbSourceManagerProvider;
  }

  @Override
  public TransactionDbDataSource get() {
    // Argument order follows the constructor: thread first, then DbSourceManager.
    return new TransactionDbDataSource(
        postExecutionThreadProvider.get(), dbSourceManagerProvider.get());
  }

  public static TransactionDbDataSource_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DbSourceManager> dbSourceManagerProvider) {
    return new TransactionDbDataSource_Factory(postExecutionThreadProvider, dbSourceManagerProvider);
  }

  /**
   * Proxies {@link TransactionDbDataSource#TransactionDbDataSource(PostExecutionThread, DbSourceManager)}.
   */
  public static TransactionDbDataSource newInstance(
      PostExecutionThread postExecutionThread, DbSourceManager dbSourceManager) {
    return new TransactionDbDataSource(postExecutionThread, dbSourceManager);
  }
}
