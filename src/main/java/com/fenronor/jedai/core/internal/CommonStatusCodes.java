/*
 * Dagger factory that builds a new StatusCodeHelper on each get(), wired to the DatabaseHelper its
 * provider returns. The helper type is fully qualified because it comes from the storage.database
 * package.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommonStatusCodes implements Factory {
  private final Provider<com.fenronor.jedai.core.storage.database.DatabaseHelper> helperProvider;

  private CommonStatusCodes(Provider<com.fenronor.jedai.core.storage.database.DatabaseHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public static CommonStatusCodes create(Provider<com.fenronor.jedai.core.storage.database.DatabaseHelper> helperProvider) {
    return new CommonStatusCodes(helperProvider);
  }

  @Override
  public final Object get() {
    return new StatusCodeHelper(helperProvider.get());
  }
}
