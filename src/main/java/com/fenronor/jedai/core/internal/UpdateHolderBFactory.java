/*
 * Passes a freshly provided ConfigHolder to ModuleProvider.provideUpdate on each get() call and
 * returns the result, throwing NullPointerException if that result is null.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UpdateHolderBFactory implements Factory {
  private final ModuleProvider module;

  private final Provider<ConfigHolder> configHolderProvider;

  private UpdateHolderBFactory(
      ModuleProvider module, Provider<ConfigHolder> configHolderProvider) {
    this.module = module;
    this.configHolderProvider = configHolderProvider;
  }

  /**
   * The config holder is fetched on every call, so the update reflects the configuration at that
   * moment.
   */
  @Override
  public final Object get() {
    return Preconditions.checkNotNullFromProvides(
        module.provideUpdate(configHolderProvider.get()));
  }

  public static UpdateHolderBFactory create(
      ModuleProvider module, Provider<ConfigHolder> configHolderProvider) {
    return new UpdateHolderBFactory(module, configHolderProvider);
  }
}
