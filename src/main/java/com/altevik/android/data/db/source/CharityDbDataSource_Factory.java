/*
 * Dagger factory for CharityDbDataSource. It keeps providers for the post-execution thread and the
 * DbSourceManager and asks both for a value on every get. Each call therefore builds a new data
 * source unless the providers themselves cache.
 */
package com.altevik.android.data.db.source;

import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.domain.executor.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CharityDbDataSource_Factory implements Factory<CharityDbDataSource> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DbSourceManager> dbSourceManagerProvider;

  public CharityDbDataSource_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DbSourceManager> dbSourceManagerProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.dbSourceManagerProvider = dbSourceManagerProvider;
  }

  @Override
  public CharityDbDataSource get() {
    return newInstance(postExecutionThreadProvider.get(), dbSourceManagerProvider.get());
  }

  /**
   * create only stores the providers; nothing is resolved until get runs.
   */
  public static CharityDbDataSource_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DbSourceManager> dbSourceManagerProvider) {
    return new CharityDbDataSource_Factory(postExecutionThreadProvider, dbSourceManagerProvider);
  }

  /**
   * newInstance bypasses the providers for callers that already hold both dependencies.
   */
  public static CharityDbDataSource newInstance(
      PostExecutionThread postExecutionThread, DbSourceManager dbSourceManager) {
    return new CharityDbDataSource(postExecutionThread, dbSourceManager);
  }
}
