package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiKeyFactory implements Factory {
  private final ApiKeyModule module;

  private final Provider<ControlAccess> controlAccessProvider;

  private ApiKeyFactory(ApiKeyModule module, Provider<ControlAccess> controlAccessProvider) {
    this.module = module;
    this.controlAccessProvider = controlAccessProvider;
  }

  @Override
  public final Object get() {
    return Preconditions.checkNotNullFromProvides(module.getKey(controlAccessProvider.get()));
  }

  public static ApiKeyFactory create(ApiKeyModule module,
      Provider<ControlAccess> controlAccessProvider) {
    return new ApiKeyFactory(module, controlAccessProvider);
  }
}
