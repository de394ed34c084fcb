/*
 * Creates a new UuidGenerator on every get() from the foreground service state, a color holder and
 * an SDK initialization listener. Each is read from its provider at call time, in the order the
 * constructor expects. Instances are made only through create.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UuidGeneratorFactory implements Factory {
  private final Provider<ForegroundServiceState> stateProvider;

  private final Provider<ColorHolder> colorProvider;

  private final Provider<SdkInitializationListener> listenerProvider;

  private UuidGeneratorFactory(Provider<ForegroundServiceState> stateProvider,
      Provider<ColorHolder> colorProvider, Provider<SdkInitializationListener> listenerProvider) {
    this.stateProvider = stateProvider;
    this.colorProvider = colorProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public final Object get() {
    return new UuidGenerator(stateProvider.get(), colorProvider.get(), listenerProvider.get());
  }

  public static UuidGeneratorFactory create(Provider<ForegroundServiceState> stateProvider,
      Provider<ColorHolder> colorProvider, Provider<SdkInitializationListener> listenerProvider) {
    return new UuidGeneratorFactory(stateProvider, colorProvider, listenerProvider);
  }
}
