/*
 * Dagger factory for NotificationsDbDataSource: it holds providers for the post-execution thread
 * and the DbSourceManager, and each get call pulls one value from each and passes them to the
 * constructor, with no member injection afterwards. The static create and newInstance methods
 * return a factory and a direct instance respectively.
 */
package com.altevik.android.data.db.source;

import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.domain.executor.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsDbDataSource_Factory implements Factory<NotificationsDbDataSource> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DbSourceManager> dbSourceManagerProvider;

  public NotificationsDbDataSource_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DbSourceManager> dbSourceManagerProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.dbSourceManagerProvider = dbSourceManagerProvider;
  }

  @Override
  public NotificationsDbDataSource get() {
    // Both providers are called on every get, so whether the dependencies are shared depends on
    // how those providers are bound.
    return newInstance(postExecutionThreadProvider.get(), dbSourceManagerProvider.get());
  }

  public static NotificationsDbDataSource_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DbSourceManager> dbSourceManagerProvider) {
    return new NotificationsDbDataSource_Factory(postExecutionThreadProvider, dbSourceManagerProvider);
  }

  public static NotificationsDbDataSource newInstance(PostExecutionThread postExecutionThread,
      DbSourceManager dbSourceManager) {
    return new NotificationsDbDataSource(postExecutionThread, dbSourceManager);
  }
}
