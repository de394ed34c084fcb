/*
 * Dagger factory for PresentDbDateSource: it keeps the two Providers given to its constructor or
 * to create, and get pulls a fresh value from each to build a new data source on every call.
 * newInstance bypasses the Providers and passes ready values to the constructor.
 */
package com.altevik.android.data.db.source;

import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.domain.executor.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresentDbDateSource_Factory implements Factory<PresentDbDateSource> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DbSourceManager> dbSourceManagerProvider;

  public PresentDbDateSource_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DbSourceManager> dbSourceManagerProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.dbSourceManagerProvider = dbSourceManagerProvider;
  }

  @Override
  public PresentDbDateSource get() {
    // Both Providers are read here rather than when the factory is made, so their values are
    // resolved per instance.
    return new PresentDbDateSource(postExecutionThreadProvider.get(), dbSourceManagerProvider.get());
  }

  public static PresentDbDateSource_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DbSourceManager> dbSourceManagerProvider) {
    return new PresentDbDateSource_Factory(postExecutionThreadProvider, dbSourceManagerProvider);
  }

  /** Proxies {@link PresentDbDateSource#PresentDbDateSource(PostExecutionThread, DbSourceManager)}. */
  public static PresentDbDateSource newInstance(
      PostExecutionThread postExecutionThread, DbSourceManager dbSourceManager) {
    return new PresentDbDateSource(postExecutionThread, dbSourceManager);
  }
}
