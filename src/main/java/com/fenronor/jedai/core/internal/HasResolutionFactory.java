/*
 * Dependency-injection factory whose get() wraps whatever DatabaseApi the provider supplies in a
 * new DatabaseRepository, so each call builds a separate repository.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HasResolutionFactory implements Factory {
  private final Provider<DatabaseApi> databaseProvider;

  private HasResolutionFactory(Provider<DatabaseApi> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static HasResolutionFactory create(Provider<DatabaseApi> databaseProvider) {
    return new HasResolutionFactory(databaseProvider);
  }

  @Override
  public Object get() {
    return new DatabaseRepository(databaseProvider.get());
  }
}
