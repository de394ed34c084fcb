/*
 * Creates an InitializedCheck around the Restarter from its provider, building a fresh check each
 * time get() runs and holding no state beyond that provider.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsInitializedFactory implements Factory {
  private final Provider<Restarter> restarterProvider;

  private IsInitializedFactory(Provider<Restarter> restarterProvider) {
    this.restarterProvider = restarterProvider;
  }

  @Override
  public final Object get() {
    return new InitializedCheck(restarterProvider.get());
  }

  public static IsInitializedFactory create(Provider<Restarter> restarterProvider) {
    return new IsInitializedFactory(restarterProvider);
  }
}
