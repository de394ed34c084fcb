/*
 * Dagger factory that builds a new SignedURLRequest around a DatabaseApi taken from its provider
 * on each get(); it calls the constructor directly and makes no null check, since a constructor
 * cannot return null.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SignedURLRequestFactory implements Factory {
  private final Provider<DatabaseApi> databaseApiProvider;

  private SignedURLRequestFactory(Provider<DatabaseApi> databaseApiProvider) {
    this.databaseApiProvider = databaseApiProvider;
  }

  @Override
  public Object get() {
    DatabaseApi databaseApi = databaseApiProvider.get();
    return new SignedURLRequest(databaseApi);
  }

  public static SignedURLRequestFactory create(Provider<DatabaseApi> databaseApiProvider) {
    return new SignedURLRequestFactory(databaseApiProvider);
  }
}
