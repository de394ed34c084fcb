/*
 * Builds a new LastLocationRequest around the DatabaseApi from its provider on every get() call;
 * this factory keeps no instance, so each caller gets its own object.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LastLocationRequestFactory implements Factory {
  private final Provider<DatabaseApi> databaseApiProvider;

  private LastLocationRequestFactory(Provider<DatabaseApi> databaseApiProvider) {
    this.databaseApiProvider = databaseApiProvider;
  }

  @Override
  public final Object get() {
    return new LastLocationRequest(databaseApiProvider.get());
  }

  public static LastLocationRequestFactory create(
      Provider<DatabaseApi> databaseApiProvider) {
    return new LastLocationRequestFactory(databaseApiProvider);
  }
}
