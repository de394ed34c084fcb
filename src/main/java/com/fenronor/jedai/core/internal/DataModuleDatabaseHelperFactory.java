/*
 * Dagger factory that turns a BaseDatabaseOpenHelper from its provider into a DatabaseHelper
 * through DataModule.provideDatabaseHelper. Instances are built only through create, because the
 * constructor is private.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataModuleDatabaseHelperFactory implements Factory {
  private final DataModule module;

  private final Provider<BaseDatabaseOpenHelper> databaseOpenHelperProvider;

  private DataModuleDatabaseHelperFactory(DataModule module,
      Provider<BaseDatabaseOpenHelper> databaseOpenHelperProvider) {
    this.module = module;
    this.databaseOpenHelperProvider = databaseOpenHelperProvider;
  }

  @Override
  public Object get() {
    // The provider is queried on each call, and checkNotNullFromProvides throws if the module
    // returns null instead of a helper.
    return (DatabaseHelper) Preconditions.checkNotNullFromProvides(module.provideDatabaseHelper(databaseOpenHelperProvider.get()));
  }

  public static DataModuleDatabaseHelperFactory create(DataModule module,
      Provider<BaseDatabaseOpenHelper> databaseOpenHelperProvider) {
    return new DataModuleDatabaseHelperFactory(module, databaseOpenHelperProvider);
  }
}
