package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DbEntryLoaderFactory implements Factory {
  private final Provider<DatabaseApi> apiProvider;

  private DbEntryLoaderFactory(Provider<DatabaseApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public final Object get() {
    return new DbEntryLoader(apiProvider.get());  }

  public static DbEntryLoaderFactory create(Provider<DatabaseApi> apiProvider) {
    return new DbEntryLoaderFactory(apiProvider);
  }
}
