/*
 * Builds FillingPaymentDataDbDataSource instances for Dagger from a single DbSourceManager
 * provider. create stores the provider, get resolves it, and newInstance calls the constructor
 * with the resolved manager.
 */
package com.altevik.android.data.db.source;

import com.altevik.android.data.db.DbSourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FillingPaymentDataDbDataSource_Factory implements Factory<FillingPaymentDataDbDataSource> {
  private final Provider<DbSourceManager> dbSourceManagerProvider;

  public FillingPaymentDataDbDataSource_Factory(Provider<DbSourceManager> dbSourceManagerProvider) {
    this.dbSourceManagerProvider = dbSourceManagerProvider;
  }

  @Override
  public FillingPaymentDataDbDataSource get() {
    // The provider is resolved on every call and a new data source is constructed each time, so
    // this factory never hands out a shared instance.
    return newInstance(dbSourceManagerProvider.get());
  }

  public static FillingPaymentDataDbDataSource_Factory create(
      Provider<DbSourceManager> dbSourceManagerProvider) {
    return new FillingPaymentDataDbDataSource_Factory(dbSourceManagerProvider);
  }

  /** Proxies {@link FillingPaymentDataDbDataSource#FillingPaymentDataDbDataSource(DbSourceManager)}. */
  public static FillingPaymentDataDbDataSource newInstance(
      DbSourceManager dbSourceManager) {
    return new FillingPaymentDataDbDataSource(dbSourceManager);
  }
}
