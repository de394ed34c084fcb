/*
 * Builds CursorMapper objects, not a store, despite the class name. Each get call fetches a
 * DatabaseApi from the stored provider and wraps it in a new CursorMapper, so no instance is
 * cached here.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivityStoreFactory implements Factory<CursorMapper> {
  private final Provider<DatabaseApi> databaseApiProvider;

  private ActivityStoreFactory(Provider<DatabaseApi> databaseApiProvider) {
    this.databaseApiProvider = databaseApiProvider;
  }

  public static ActivityStoreFactory create(Provider<DatabaseApi> databaseApiProvider) {
    return new ActivityStoreFactory(databaseApiProvider);
  }

  @Override
  public final CursorMapper get() {
    return new CursorMapper(databaseApiProvider.get());
  }
}
