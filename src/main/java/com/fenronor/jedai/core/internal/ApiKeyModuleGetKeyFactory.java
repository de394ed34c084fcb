/*
 * Produces the key by passing a ControlAccess from its provider to ApiKeyModule.getKey on every
 * get() call, using the module and provider fixed when create built the factory.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiKeyModuleGetKeyFactory implements Factory {
  private final ApiKeyModule module;

  private final Provider<ControlAccess> controlAccessProvider;

  private ApiKeyModuleGetKeyFactory(ApiKeyModule module, Provider<ControlAccess> controlAccessProvider) {
    this.module = module;
    this.controlAccessProvider = controlAccessProvider;
  }

  @Override
  public final Object get() {
    // checkNotNullFromProvides throws if getKey returns null, so callers of get() never receive
    // null.
    return Preconditions.checkNotNullFromProvides(module.getKey(controlAccessProvider.get()));
  }

  public static ApiKeyModuleGetKeyFactory create(ApiKeyModule module,
      Provider<ControlAccess> controlAccessProvider) {
    return new ApiKeyModuleGetKeyFactory(module, controlAccessProvider);
  }
}
