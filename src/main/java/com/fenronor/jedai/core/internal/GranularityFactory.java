package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.storage.database.DatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GranularityFactory implements Factory {
  private final Provider<DatabaseHelper> helperProvider;

  private GranularityFactory(Provider<DatabaseHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public final Object get() {
    return new DatabaseHelperStore(helperProvider.get());  }

  public static GranularityFactory create(Provider<DatabaseHelper> helperProvider) {
    return new GranularityFactory(helperProvider);
  }
}
