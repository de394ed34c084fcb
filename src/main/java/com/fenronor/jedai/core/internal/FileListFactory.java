/*
 * Dagger factory that builds a new FileList on every get() call, backed by the DatabaseApi its
 * provider supplies.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileListFactory implements Factory {
  private final Provider<DatabaseApi> jedaiDatabaseApiProvider;

  private FileListFactory(Provider<DatabaseApi> jedaiDatabaseApiProvider) {
    this.jedaiDatabaseApiProvider = jedaiDatabaseApiProvider;
  }

  @Override
  public Object get() {
    // The DatabaseApi is fetched at call time, so each FileList gets whatever instance the
    // provider returns then.
    return new FileList(jedaiDatabaseApiProvider.get());
  }

  public static FileListFactory create(Provider<DatabaseApi> jedaiDatabaseApiProvider) {
    return new FileListFactory(jedaiDatabaseApiProvider);
  }
}
