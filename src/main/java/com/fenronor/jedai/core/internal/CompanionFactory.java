/*
 * Wraps a single DatabaseApi provider and builds a new PushCommandStore from it each time get() is
 * called; create is the only way to obtain this factory.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CompanionFactory implements Factory<PushCommandStore> {
  private final Provider<DatabaseApi> apiProvider;

  private CompanionFactory(Provider<DatabaseApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PushCommandStore get() {
    return new PushCommandStore(apiProvider.get());
  }

  public static CompanionFactory create(Provider<DatabaseApi> apiProvider) {
    return new CompanionFactory(apiProvider);
  }
}
