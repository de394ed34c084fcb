/*
 * Dagger factory for CancellationToken: create() only stores a Confidence provider, and each get()
 * asks that provider for a value and wraps it in a new token, so nothing is cached here.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CancellationTokenSource implements Factory {
  private final Provider<Confidence> confidenceProvider;

  private CancellationTokenSource(Provider<Confidence> confidenceProvider) {
    this.confidenceProvider = confidenceProvider;
  }

  public static CancellationTokenSource create(Provider<Confidence> confidenceProvider) {
    return new CancellationTokenSource(confidenceProvider);
  }

  @Override
  public final Object get() {
    return new CancellationToken(confidenceProvider.get());
  }
}
