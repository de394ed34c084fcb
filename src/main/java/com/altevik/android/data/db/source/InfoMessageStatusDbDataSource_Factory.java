/*
 * Makes InfoMessageStatusDbDataSource available to Dagger by wiring a PostExecutionThread provider
 * and a DbSourceManager provider into its constructor. The factory stores the two providers. get
 * obtains one value from each and forwards them through newInstance. newInstance is static, so it
 * can also build the data source when the caller already has both dependencies in hand.
 */
package com.altevik.android.data.db.source;

import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.domain.executor.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoMessageStatusDbDataSource_Factory implements Factory<InfoMessageStatusDbDataSource> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DbSourceManager> dbSourceManagerProvider;

  public InfoMessageStatusDbDataSource_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DbSourceManager> dbSourceManagerProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.dbSourceManagerProvider = dbSourceManagerProvider;
  }

  @Override
  public InfoMessageStatusDbDataSource get() {
    // Resolution happens lazily here rather than when the factory is created, and each call
    // returns a separate InfoMessageStatusDbDataSource built from the two resolved values.
    return newInstance(postExecutionThreadProvider.get(), dbSourceManagerProvider.get());
  }

  public static InfoMessageStatusDbDataSource_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DbSourceManager> dbSourceManagerProvider) {
    return new InfoMessageStatusDbDataSource_Factory(postExecutionThreadProvider, dbSourceManagerProvider);
  }

  /** Proxies {@link InfoMessageStatusDbDataSource#InfoMessageStatusDbDataSource(PostExecutionThread, DbSourceManager)}. */
  public static InfoMessageStatusDbDataSource newInstance(PostExecutionThread postExecutionThread, DbSourceManager dbSourceManager) {
    return new InfoMessageStatusDbDataSource(postExecutionThread, dbSourceManager);
  }
}
