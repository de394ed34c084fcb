/*
 * Dagger factory that builds a PhoneContactDbDataSource from three Providers: the post-execution
 * thread, an Android Context and the DbSourceManager. The constructor and create only store the
 * Providers; get reads all three on each call, so every call gives a new data source. newInstance
 * takes the three values directly and calls the constructor.
 */
package com.altevik.android.data.db.source;

import android.content.Context;

import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.domain.executor.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneContactDbDataSource_Factory implements Factory<PhoneContactDbDataSource> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The Context is fetched fresh on each get, so the data source receives whatever Context the
   * binding supplies at that moment.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DbSourceManager> dbSourceManagerProvider;

  public PhoneContactDbDataSource_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Context> contextProvider,
      Provider<DbSourceManager> dbSourceManagerProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.contextProvider = contextProvider;
    this.dbSourceManagerProvider = dbSourceManagerProvider;
  }

  @Override
  public PhoneContactDbDataSource get() {
    // Argument order must match the constructor: thread, then context, then manager.
    return new PhoneContactDbDataSource(
        postExecutionThreadProvider.get(), contextProvider.get(), dbSourceManagerProvider.get());
  }

  public static PhoneContactDbDataSource_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Context> contextProvider,
      Provider<DbSourceManager> dbSourceManagerProvider) {
    return new PhoneContactDbDataSource_Factory(
        postExecutionThreadProvider, contextProvider, dbSourceManagerProvider);
  }

  /**
   * Proxies {@link PhoneContactDbDataSource#PhoneContactDbDataSource(PostExecutionThread, Context, DbSourceManager)}.
   */
  public static PhoneContactDbDataSource newInstance(
      PostExecutionThread postExecutionThread, Context context, DbSourceManager dbSourceManager) {
    return new PhoneContactDbDataSource(postExecutionThread, context, dbSourceManager);
  }
}
