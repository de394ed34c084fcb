/*
 * Yields a fresh PushNotificationService wrapping the DatabaseApi from its provider each time
 * get() runs; create() is the public entry point, since the constructor is private.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushNotificationServiceFactory implements Factory {
  private final Provider<DatabaseApi> databaseApiProvider;

  private PushNotificationServiceFactory(Provider<DatabaseApi> databaseApiProvider) {
    this.databaseApiProvider = databaseApiProvider;
  }

  @Override
  public final Object get() {
    return new PushNotificationService(databaseApiProvider.get());
  }

  public static PushNotificationServiceFactory create(
      Provider<DatabaseApi> databaseApiProvider) {
    return new PushNotificationServiceFactory(databaseApiProvider);
  }
}
