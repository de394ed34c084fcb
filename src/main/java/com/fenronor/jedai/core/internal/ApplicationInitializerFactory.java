/*
 * Supplies a new ApplicationInitializer on each get() call, built from whatever DatabaseApi the
 * injected provider returns at that moment; create() is the only way to get the factory, since the
 * constructor is private.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApplicationInitializerFactory implements Factory {
  private final Provider<DatabaseApi> databaseApiProvider;

  private ApplicationInitializerFactory(Provider<DatabaseApi> databaseApiProvider) {
    this.databaseApiProvider = databaseApiProvider;
  }

  @Override
  public final Object get() {
    return new ApplicationInitializer(databaseApiProvider.get());
  }

  public static ApplicationInitializerFactory create(
      Provider<DatabaseApi> databaseApiProvider) {
    return new ApplicationInitializerFactory(databaseApiProvider);
  }
}
