/*
 * Delegates creation of the header provider to HeaderModule.provideHeaderProvider, passing the
 * HeaderConfig fetched from its provider.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class HeaderProviderFactory implements Factory {
  /**
   * The module is held directly, not behind a provider, so the same HeaderModule instance serves
   * every get().
   */
  private final HeaderModule module;

  private final Provider<HeaderConfig> configProvider;

  private HeaderProviderFactory(HeaderModule module, Provider<HeaderConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    return Preconditions.checkNotNullFromProvides(module.provideHeaderProvider(configProvider.get()));
  }

  public static HeaderProviderFactory create(HeaderModule module,
      Provider<HeaderConfig> configProvider) {
    return new HeaderProviderFactory(module, configProvider);
  }
}
