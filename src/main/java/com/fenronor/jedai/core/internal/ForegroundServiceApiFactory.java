/*
 * Dagger factory that asks ForegroundServiceModule to expose the ForegroundServiceImpl taken from
 * its provider as the foreground service API, and returns whatever the module hands back.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ForegroundServiceApiFactory implements Factory {
  private final ForegroundServiceModule module;

  private final Provider<ForegroundServiceImpl> implProvider;

  private ForegroundServiceApiFactory(ForegroundServiceModule module,
      Provider<ForegroundServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public final Object get() {
    // If provideForegroundServiceApi returns null, checkNotNullFromProvides throws here, so null
    // is never injected into dependents.
    return Preconditions.checkNotNullFromProvides(module.provideForegroundServiceApi(implProvider.get()));
  }

  public static ForegroundServiceApiFactory create(ForegroundServiceModule module,
      Provider<ForegroundServiceImpl> implProvider) {
    return new ForegroundServiceApiFactory(module, implProvider);
  }
}
