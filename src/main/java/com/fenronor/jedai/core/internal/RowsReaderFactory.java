/*
 * Dagger factory that builds a new DatabaseRowsReader over the DatabaseApi from its provider each
 * time get is called; the private constructor leaves create as the entry point.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RowsReaderFactory implements Factory {
  private final Provider<DatabaseApi> provider;

  private RowsReaderFactory(Provider<DatabaseApi> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return new DatabaseRowsReader(provider.get());
  }

  public static RowsReaderFactory create(Provider<DatabaseApi> provider) {
    return new RowsReaderFactory(provider);
  }
}
