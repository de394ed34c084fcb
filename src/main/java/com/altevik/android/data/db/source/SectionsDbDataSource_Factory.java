/*
 * Dagger factory for SectionsDbDataSource: the constructor and create keep two Providers, and get
 * pulls a value from each on every call, so each call makes a new data source. newInstance hands
 * ready values straight to the constructor.
 */
package com.altevik.android.data.db.source;

import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.domain.executor.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionsDbDataSource_Factory implements Factory<SectionsDbDataSource> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DbSourceManager> dbSourceManagerProvider;

  public SectionsDbDataSource_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DbSourceManager> dbSourceManagerProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.dbSourceManagerProvider = dbSourceManagerProvider;
  }

  @Override
  public SectionsDbDataSource get() {
    // Both Providers are consulted here, per instance, not when the factory is constructed.
    return new SectionsDbDataSource(
        postExecutionThreadProvider.get(), dbSourceManagerProvider.get());
  }

  public static SectionsDbDataSource_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DbSourceManager> dbSourceManagerProvider) {
    return new SectionsDbDataSource_Factory(postExecutionThreadProvider, dbSourceManagerProvider);
  }

  /** Proxies {@link SectionsDbDataSource#SectionsDbDataSource(PostExecutionThread, DbSourceManager)}. */
  public static SectionsDbDataSource newInstance(
      PostExecutionThread postExecutionThread, DbSourceManager dbSourceManager) {
    return new SectionsDbDataSource(postExecutionThread, dbSourceManager);
  }
}
