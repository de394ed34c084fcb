/*
 * Dagger factory whose get passes a SdkStateListener from its provider to PnsRegistrar.register
 * and returns the resulting ReportIds.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PnsListenerFactory implements Factory {
  private final PnsRegistrar registrar;

  private final Provider<SdkStateListener> listenerProvider;

  private PnsListenerFactory(
      PnsRegistrar listener, Provider<SdkStateListener> listenerProvider) {
    this.registrar = listener;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public final Object get() {
    // register is called on every get, not just once. A null result makes checkNotNullFromProvides
    // throw.
    return (ReportIds) Preconditions.checkNotNullFromProvides(registrar.register(listenerProvider.get()));
  }

  public static PnsListenerFactory create(
      PnsRegistrar listener, Provider<SdkStateListener> listenerProvider) {
    return new PnsListenerFactory(listener, listenerProvider);
  }
}
