/*
 * Dagger factory that delegates to ServiceModule.provideForegroundServiceManager, passing a
 * controller resolved from its provider on each get call.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ForegroundServiceManagerFactory implements Factory<com.fenronor.jedai.core.service.ForegroundServiceManager> {
  /**
   * The module instance is kept and reused for every get call.
   */
  private final ServiceModule module;

  private final Provider<ForegroundServiceController> controllerProvider;

  private ForegroundServiceManagerFactory(ServiceModule module,
      Provider<ForegroundServiceController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  public static ForegroundServiceManagerFactory create(ServiceModule module,
      Provider<ForegroundServiceController> controllerProvider) {
    return new ForegroundServiceManagerFactory(module, controllerProvider);
  }

  @Override
  public com.fenronor.jedai.core.service.ForegroundServiceManager get() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null manager.
    return Preconditions.checkNotNullFromProvides(module.provideForegroundServiceManager(controllerProvider.get()));
  }
}
