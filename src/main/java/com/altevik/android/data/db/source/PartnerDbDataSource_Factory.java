/*
 * Dagger factory that builds a PartnerDbDataSource from two Providers. The constructor and create
 * only store the Providers; get asks each one for its value on every call, so every call returns a
 * new data source. newInstance skips the Providers and passes ready values straight to the
 * constructor.
 */
package com.altevik.android.data.db.source;

import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.domain.executor.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnerDbDataSource_Factory implements Factory<PartnerDbDataSource> {
  /**
   * Read on each get call, not when the factory is built, so its value is resolved only when an
   * instance is needed.
   */
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DbSourceManager> dbSourceManagerProvider;

  public PartnerDbDataSource_Factory(Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DbSourceManager> dbSourceManagerProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.dbSourceManagerProvider = dbSourceManagerProvider;
  }

  @Override
  public PartnerDbDataSource get() {
    return new PartnerDbDataSource(
        postExecutionThreadProvider.get(), dbSourceManagerProvider.get());
  }

  public static PartnerDbDataSource_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DbSourceManager> dbSourceManagerProvider) {
    return new PartnerDbDataSource_Factory(
        postExecutionThreadProvider, dbSourceManagerProvider);
  }

  /** Proxies {@link PartnerDbDataSource#PartnerDbDataSource(PostExecutionThread, DbSourceManager)}. */
  public static PartnerDbDataSource newInstance(
      PostExecutionThread postExecutionThread, DbSourceManager dbSourceManager) {
    return new PartnerDbDataSource(postExecutionThread, dbSourceManager);
  }
}
