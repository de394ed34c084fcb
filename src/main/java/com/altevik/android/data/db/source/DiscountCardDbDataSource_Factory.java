/*
 * Dagger factory that produces DiscountCardDbDataSource instances. get takes a PostExecutionThread
 * and a DbSourceManager from its two providers and passes them, in that order, to the injected
 * constructor, creating a new instance per call.
 */
package com.altevik.android.data.db.source;

import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.domain.executor.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountCardDbDataSource_Factory implements Factory<DiscountCardDbDataSource> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DbSourceManager> dbSourceManagerProvider;

  public DiscountCardDbDataSource_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DbSourceManager> dbSourceManagerProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.dbSourceManagerProvider = dbSourceManagerProvider;
  }

  @Override
  public DiscountCardDbDataSource get() {
    // Both providers are queried on every call, so the providers decide any scoping, not this
    // factory.
    return newInstance(postExecutionThreadProvider.get(), dbSourceManagerProvider.get());
  }

  /**
   * create and newInstance are static, so generated components can build the factory or the data
   * source without an existing factory instance.
   */
  public static DiscountCardDbDataSource_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DbSourceManager> dbSourceManagerProvider) {
    return new DiscountCardDbDataSource_Factory(postExecutionThreadProvider, dbSourceManagerProvider);
  }

  public static DiscountCardDbDataSource newInstance(
      PostExecutionThread postExecutionThread, DbSourceManager dbSourceManager) {
    return new DiscountCardDbDataSource(postExecutionThread, dbSourceManager);
  }
}
