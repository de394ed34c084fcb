/*
 * Creates a new BrandNameRepository around a DatabaseApi taken from the provider on each get()
 * call. The factory itself is obtained only through create, because the constructor is private.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BrandNameFactory implements Factory {
  private final Provider<DatabaseApi> databaseProvider;

  private BrandNameFactory(Provider<DatabaseApi> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public final Object get() {
    return new BrandNameRepository(databaseProvider.get());
  }

  public static BrandNameFactory create(Provider<DatabaseApi> databaseProvider) {
    return new BrandNameFactory(databaseProvider);
  }
}
