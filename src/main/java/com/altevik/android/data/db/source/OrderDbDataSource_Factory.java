/*
 * Constructs OrderDbDataSource for Dagger from a PostExecutionThread provider and a
 * DbSourceManager provider. create and the constructor store the providers. get resolves both and
 * hands them to newInstance, which calls the OrderDbDataSource constructor with the thread first.
 * Keeping that call in one static method lets non-Dagger code build the same object the same way.
 */
package com.altevik.android.data.db.source;

import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.domain.executor.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDbDataSource_Factory implements Factory<OrderDbDataSource> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DbSourceManager> dbSourceManagerProvider;

  public OrderDbDataSource_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DbSourceManager> dbSourceManagerProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.dbSourceManagerProvider = dbSourceManagerProvider;
  }

  @Override
  public OrderDbDataSource get() {
    // Both dependencies are obtained at call time and a new OrderDbDataSource is built each time,
    // so this factory adds no sharing of its own.
    return newInstance(postExecutionThreadProvider.get(), dbSourceManagerProvider.get());
  }

  public static OrderDbDataSource_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DbSourceManager> dbSourceManagerProvider) {
    return new OrderDbDataSource_Factory(postExecutionThreadProvider, dbSourceManagerProvider);
  }

  /** Proxies {@link OrderDbDataSource#OrderDbDataSource(PostExecutionThread, DbSourceManager)}. */
  public static OrderDbDataSource newInstance(PostExecutionThread postExecutionThread, DbSourceManager dbSourceManager) {
    return new OrderDbDataSource(postExecutionThread, dbSourceManager);
  }
}
