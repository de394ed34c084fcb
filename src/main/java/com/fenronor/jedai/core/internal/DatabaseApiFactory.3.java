package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DatabaseApiFactory implements Factory {
  private final Provider<DatabaseApi> apiProvider;

  private DatabaseApiFactory(Provider<DatabaseApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public final Object get() {
    return new DbEntryLoader(apiProvider.get());  }

  public static DatabaseApiFactory create(Provider<DatabaseApi> apiProvider) {
    return new DatabaseApiFactory(apiProvider);
  }
}
