/*
 * Dagger factory that delegates to ServiceStateModule.provideStart with a ServiceStartSource
 * resolved on each get call.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ServiceStateStartFactory implements Factory<ForegroundServiceStartState> {
  private final ServiceStateModule module;

  private final Provider<ServiceStartSource> sourceProvider;

  private ServiceStateStartFactory(ServiceStateModule module,
      Provider<ServiceStartSource> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ForegroundServiceStartState get() {
    // A null from the module throws NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(module.provideStart(sourceProvider.get()));
  }

  public static ServiceStateStartFactory create(ServiceStateModule module,
      Provider<ServiceStartSource> sourceProvider) {
    // Only stores the module and provider; the constructor is private.
    return new ServiceStateStartFactory(module, sourceProvider);
  }
}
