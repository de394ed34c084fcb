/*
 * Dagger factory that yields a CancellationState on every get() by pulling a CancellationToken
 * from its provider and passing it to the SettingsClient module's provideCancellationState.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CancellableFactory implements Factory {
  private final SettingsClient module;

  private final Provider<CancellationToken> cancellationTokenProvider;

  private CancellableFactory(SettingsClient module,
      Provider<CancellationToken> cancellationTokenProvider) {
    this.module = module;
    this.cancellationTokenProvider = cancellationTokenProvider;
  }

  @Override
  public Object get() {
    // The module's result is null-checked before the cast, so a null state fails here rather than
    // later at the injection site.
    return (CancellationState) Preconditions.checkNotNullFromProvides(module.provideCancellationState(cancellationTokenProvider.get()));
  }

  public static CancellableFactory create(SettingsClient module,
      Provider<CancellationToken> cancellationTokenProvider) {
    return new CancellableFactory(module, cancellationTokenProvider);
  }
}
