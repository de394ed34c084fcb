/*
 * Dagger factory for TargetDbDataSource. The constructor and create store the thread and
 * DbSourceManager Providers; get reads both on every call and builds a new data source each time.
 * newInstance skips the Providers and calls the constructor with ready values.
 */
package com.altevik.android.data.db.source;

import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.domain.executor.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TargetDbDataSource_Factory implements Factory<TargetDbDataSource> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DbSourceManager> dbSourceManagerProvider;

  public TargetDbDataSource_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DbSourceManager> dbSourceManagerProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.dbSourceManagerProvider = dbSourceManagerProvider;
  }

  @Override
  public TargetDbDataSource get() {
    // Providers are read here, once per built instance, not when the factory is made.
    return new TargetDbDataSource(postExecutionThreadProvider.get(), dbSourceManagerProvider.get());
  }

  public static TargetDbDataSource_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DbSourceManager> dbSourceManagerProvider) {
    return new TargetDbDataSource_Factory(postExecutionThreadProvider, dbSourceManagerProvider);
  }

  /** Proxies {@link TargetDbDataSource#TargetDbDataSource(PostExecutionThread, DbSourceManager)}. */
  public static TargetDbDataSource newInstance(
      PostExecutionThread postExecutionThread, DbSourceManager dbSourceManager) {
    return new TargetDbDataSource(postExecutionThread, dbSourceManager);
  }
}
